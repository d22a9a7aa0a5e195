/*
 * Opens the price-range wheel from LinkedPickerProvider_PriceGap as a dialog pinned to the bottom
 * and as wide as the screen.
 */
package com.app.t1zhaohuo.ui.picker;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;

import com.github.gzuliyujiang.dialog.DialogConfig;
import com.github.gzuliyujiang.wheelpicker.LinkagePicker;

/**
 *     desc   : 价格区间联动选择器
 */
public class PriceGapPicker extends LinkagePicker {

    private int lastDialogStyle;
    public PriceGapPicker(Activity activity) {
        super(activity);
    }

    @Override
    public void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Saves the global dialog style before forcing style 0, and onDismiss restores it, so the
        // change does not outlast this dialog.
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
        wheelLayout.setData(new LinkedPickerProvider_PriceGap());
        // 15 times scaledDensity turns 15 sp into pixels for both normal and selected items.
        wheelLayout.setTextSize(15 * contentView.getResources().getDisplayMetrics().scaledDensity);
        wheelLayout.setSelectedTextSize(15 * contentView.getResources().getDisplayMetrics().scaledDensity);
    }
}
