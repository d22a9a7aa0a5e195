// Stand-in for AndroidPicker (wheelpicker.contract): called with the selected items when 确定 is clicked.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnLinkagePickedListener {
    void onLinkagePicked(Object first, Object second, Object third);
}
