/*
 * Shows a two-level linkage wheel as a dialog pinned to the bottom and as wide as the screen, fed
 * by a list of id/pid/name maps passed to LinkedPickerProvider. onInit saves the global
 * DialogConfig style and forces style 0, and onDismiss puts the saved value back, so the global
 * change lasts only while this dialog is shown.
 */
package com.app.t1zhaohuo.ui.picker;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.LinkagePicker;

import java.util.List;
import java.util.Map;

/**
 *     desc   : 自定义二级联动选择器，数据来自 id/pid/name 列表
 */
public class LinkedPicker extends LinkagePicker {

    private int lastDialogStyle;
    private List<Map<String, String>> list = null;
    public LinkedPicker(Activity activity,final List<Map<String, String>> list) {
        super(activity);
        this.list = list;
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Read before overwriting so onDismiss can restore the style other dialogs expect.
        lastDialogStyle = DialogConfig.getDialogStyle();
        DialogConfig.setDialogStyle(0);
        setWidth(activity.getResources().getDisplayMetrics().widthPixels);
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        DialogConfig.setDialogStyle(lastDialogStyle);
    }

    @Override
    protected void initData() {
        super.initData();
        System.out.println("list===="+list);
        // A new provider is built from the list on each initData call; 15 times scaledDensity
        // turns 15 sp into pixels, e.g. 30 px at a scale of 2.0.
        wheelLayout.setData(new LinkedPickerProvider(list));
        wheelLayout.setTextSize(15 * contentView.getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextSize(15 * contentView.getResources().getDisplayMetrics().scaledDensity);
    }
}
