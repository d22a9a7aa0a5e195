// Stand-in for AndroidPicker (wheelpicker.contract): called with the selected option when 确定 is clicked.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
