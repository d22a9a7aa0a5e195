// Stand-in for AndroidPicker (com.github.gzuliyujiang.dialog): global dialog style setting.
package com.github.gzuliyujiang.dialog;

public final class DialogConfig {
    private static int dialogStyle;

    private DialogConfig() {
    }

    public static int getDialogStyle() { return dialogStyle; }

    public static void setDialogStyle(int style) { dialogStyle = style; }
}
