/*
 * A ProgressBar that draws a percentage label at the point along its width the progress has
 * reached. The setProgress override computes rate and text before passing the value on, and onDraw
 * reads both, so the label follows values set through setProgress.
 */
package com.app.t1zhaohuo.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * <pre>
 *     desc   : 在当前进度位置显示百分比的ProgressBar
 * </pre>
 */
public class TextProgressBar extends ProgressBar {

    private String text;
    private Paint mPaint;
    private float rate;

    public TextProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TextProgressBar(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.BLUE);
    }

    @Override
    public synchronized void setProgress(int progress) {
        setText(progress);
        super.setProgress(progress);
    }

    private void setText(int progress) {
        // 设置一个百分比
        rate = 1.0f * progress / getMax();
        // The cast truncates, e.g. 333 of a max of 1000 gives rate 0.333 and the label "33%".
        int percent = (int) (rate * 100);
        text = String.valueOf(percent) + "%";
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), rect);
        int x = (int) (getWidth() * rate);
        // At 100% the label would start at the right edge and be cut off, so it moves left by the
        // text width.
        if (x == getWidth()) {
            x = (int) (getWidth() - rect.right);
        }
        // rect.top is negative because it lies above the baseline, so subtracting it puts the top
        // of the text at mid-height.
        int y = getHeight() / 2 - rect.top;
        mPaint.setTextSize(22f);
        canvas.drawText(this.text, x, y, mPaint);
    }
}
