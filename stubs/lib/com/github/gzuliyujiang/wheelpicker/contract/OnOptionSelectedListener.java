// Stand-in for AndroidPicker (wheelpicker.contract): called each time the selected option changes.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnOptionSelectedListener {
    void onOptionSelected(int position, Object item);
}
