// Stand-in for AndroidPicker (wheelpicker): single-list option picker.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class OptionPicker extends PickerDialog {
    protected OptionWheelLayout wheelLayout;
    private OnOptionPickedListener onOptionPickedListener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelLayout = new OptionWheelLayout(activity);
        setBodyView(wheelLayout);
    }

    public void setData(List<?> data) { wheelLayout.setData(data); }

    public void setDefaultValue(Object value) { wheelLayout.setDefaultValue(value); }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) { onOptionPickedListener = listener; }

    public OptionWheelLayout getWheelLayout() { return wheelLayout; }

    public WheelView getWheelView() { return wheelLayout.getWheelView(); }

    @Override
    void onConfirm() {
        WheelView wheelView = wheelLayout.getWheelView();
        if (onOptionPickedListener != null) onOptionPickedListener.onOptionPicked(wheelView.getCurrentPosition(), wheelView.getCurrentItem());
    }
}
