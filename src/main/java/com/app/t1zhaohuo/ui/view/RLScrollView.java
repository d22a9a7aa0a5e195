/*
 * ScrollView that forwards every scroll change to one optional listener and can report whether the
 * viewport has reached the end of its content. Together these let a screen load the next page when
 * a scroll reaches the bottom.
 */
package com.app.t1zhaohuo.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动、判断是否滚到底部的ScrollView（滚到底部时加载下一页）
 */
public class RLScrollView extends ScrollView {

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    /**
     * Only one listener is kept; setting another replaces the first.
     */
    private OnScrollChangedListener onScrollListener;

    public RLScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollListener(OnScrollChangedListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The parent call runs first, so the view's own scroll handling finishes before the
        // listener sees the offsets.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollListener != null) {
            onScrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * 可见区域的底边已到达内容的底边
     */
    public boolean isAtBottom() {
        // A ScrollView hosts a single child, so that child's height is the content height. For
        // example, scrollY 1200 plus a height of 800 against a child of 2000 counts as the bottom.
        // The method needs the child to be present.
        return getScrollY() + getHeight() >= getChildAt(0).getHeight();
    }
}
