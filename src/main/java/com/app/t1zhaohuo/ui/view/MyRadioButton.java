/*
 * RadioButton subclass that adds nothing; its two-argument constructor lets layouts inflate it.
 */
package com.app.t1zhaohuo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * 布局里使用的RadioButton
 */
public class MyRadioButton extends RadioButton {

    public MyRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
