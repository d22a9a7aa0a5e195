/*
 * A HorizontalScrollView whose first child is a LinearLayout holding a menu view and a content
 * view. On the first measure it sets both widths to percent of the screen width. Touch scrolling
 * is switched off, so the view moves only through smoothScrollToSlow or smoothScrollBySlow. These
 * start mScroller, and computeScroll then applies scrollTo frame by frame over the given duration.
 * once is set after the first changed layout so that later measures keep those widths.
 */
package com.app.t1zhaohuo.ui.search;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Scroller;

import com.util.ScreenUtils;

/**
 *     自定义侧滑菜单（重写）
 */
public class SlidingMenu extends HorizontalScrollView {

	private Scroller mScroller;

	public int mScreenWidth;// 屏幕宽度
	public int mMenuWidth;// 菜单项宽度
	private int mHalfMenuWidth;// 菜单宽度的一半

	/**
	 * 菜单右侧留白，单位 dp，测量时转换为 px
	 */
	private int mMenuRightPadding = 50;
	
	//侧滑菜单的宽度， 是屏幕宽度的比例
	public static double percent = 0.7;

	public static final int duration_1 = 1000;

	private boolean once;// 标记：只在onMeasure中弄一次

	public boolean isOpen = false;// 标记：侧滑菜单开否

	public static final int duration_2 = 700;// 滚动时间

	public SlidingMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mScreenWidth = ScreenUtils.getScreenWidth(context);
		mScroller = new Scroller(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// The layout must already hold its children: child 0 must be a LinearLayout whose children
		// 0 and 1 are ViewGroups, or the casts fail.
		if (!once) {
			LinearLayout wrapper = (LinearLayout) getChildAt(0);// 侧滑菜单的父容器
			ViewGroup menu = (ViewGroup) wrapper.getChildAt(0);// 侧滑菜单
			ViewGroup content = (ViewGroup) wrapper.getChildAt(1);// 主体部分的父窗

			// dp to px
			int menuRightPaddingPx = (int) TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP, mMenuRightPadding,
					content.getResources().getDisplayMetrics());

			// e.g. a 1080 px screen at density 3.0 gives 1080 - 150 = 930 px.
			mMenuWidth = mScreenWidth - menuRightPaddingPx;
			mHalfMenuWidth = mMenuWidth / 2;
			System.out.println("312mScreenWidth="+(mScreenWidth*percent));
			// 设置子View的宽
			menu.getLayoutParams().width = (int) (mScreenWidth * percent);
			content.getLayoutParams().width = (int) (mScreenWidth * percent);
			
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		if (changed) {
			once = true;// 布局完成后不再重设子View宽度
		}
	}

	public void smoothScrollToSlow(int x, int y, int duration) {
		System.out.println(11111);
		// Converts the absolute target into an offset from the current scroll, e.g. moving from 0
		// to 756 scrolls by 756.
		smoothScrollBySlow(x - getScrollX(), y - getScrollY(), duration);

	}

	public void smoothScrollBySlow(int dx, int dy, int duration) {
		System.out.println(22222);
		mScroller.startScroll(getScrollX(), getScrollY(), dx, dy, duration);
		invalidate();	// 这句执行后，会引发computeScroll()	
	}

	/**
	 * 按 mScroller 的进度逐帧滚动
	 */
	@Override
	public void computeScroll() {
		// 滚动未结束时scroller.computeScrollOffset()返回true
		if (mScroller.computeScrollOffset()) {
			scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
			// Requests another frame so the animation continues until the scroller reports it has
			// finished.
			postInvalidate();
		}
		super.computeScroll();
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return false;	// 屏蔽手动滑动
	}

}
