/*
 * Debounces clicks through one static timestamp shared by all callers.
 */
package com.util;

public class ClickUtils {
    private static long lastClickTime;

    public static boolean isFastClick() {
        return isFastClick(1000);
    }
    /**
     * @param dissTime 两次点击间隔时间
     */
    public static boolean isFastClick(long dissTime) {
        long time = System.currentTimeMillis();
        // A rejected click leaves lastClickTime unchanged, so the window is measured from the last
        // accepted click.
        if (time - lastClickTime < dissTime) {
            System.out.println("重复点击了！间隔时间为"+(dissTime/1000)+"");
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
