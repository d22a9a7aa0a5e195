// Stand-in for AndroidPicker (wheelpicker.widget): one wheel of options.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.OnOptionSelectedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class OptionWheelLayout extends LinearLayout {
    private final WheelView wheelView;
    private Object defaultValue;
    private OnOptionSelectedListener onOptionSelectedListener;

    public OptionWheelLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
        wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        wheelView.setOnWheelChangedListener((view, position) -> {
            if (onOptionSelectedListener != null) onOptionSelectedListener.onOptionSelected(position, view.getCurrentItem());
        });
    }

    public void setData(List<?> data) {
        wheelView.setData(data);
        applyDefaultValue();
    }

    /** Selects the first item equal to value; kept until data is set if it isn't yet. */
    public void setDefaultValue(Object value) {
        defaultValue = value;
        applyDefaultValue();
    }

    private void applyDefaultValue() {
        if (defaultValue == null) return;
        List<?> data = wheelView.getData();
        for (int i = 0; i < data.size(); i++) {
            if (defaultValue.equals(data.get(i))) {
                wheelView.setCurrentPosition(i);
                return;
            }
        }
    }

    public void setVisibleItemCount(int count) { wheelView.setVisibleItemCount(count); }

    public void setTextSize(float px) { wheelView.setTextSize(px); }

    public void setSelectedTextSize(float px) { wheelView.setSelectedTextSize(px); }

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) { onOptionSelectedListener = listener; }

    public WheelView getWheelView() { return wheelView; }
}
