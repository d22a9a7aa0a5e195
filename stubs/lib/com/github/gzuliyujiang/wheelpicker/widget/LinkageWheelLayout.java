// Stand-in for AndroidPicker (wheelpicker.widget): up to three linked wheels fed by a LinkageProvider.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class LinkageWheelLayout extends LinearLayout {
    private final WheelView firstWheelView, secondWheelView, thirdWheelView;
    private LinkageProvider provider;
    private Object firstValue, secondValue, thirdValue;

    public LinkageWheelLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        firstWheelView = addWheel(context);
        secondWheelView = addWheel(context);
        thirdWheelView = addWheel(context);
        firstWheelView.setOnWheelChangedListener((view, position) -> loadSecond(false));
        secondWheelView.setOnWheelChangedListener((view, position) -> loadThird(false));
    }

    private WheelView addWheel(Context context) {
        WheelView wheelView = new WheelView(context);
        addView(wheelView, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheelView;
    }

    public void setData(LinkageProvider provider) {
        this.provider = provider;
        firstWheelView.setVisibility(provider.firstLevelVisible() ? VISIBLE : GONE);
        thirdWheelView.setVisibility(provider.thirdLevelVisible() ? VISIBLE : GONE);
        firstWheelView.setData(provider.provideFirstData());
        if (firstValue != null && !firstWheelView.getData().isEmpty()) {
            firstWheelView.setCurrentPosition(provider.findFirstIndex(firstValue));
        }
        loadSecond(true);
    }

    /** Null values select the first item; kept until data is set if it isn't yet. */
    public void setDefaultValue(Object first, Object second, Object third) {
        firstValue = first;
        secondValue = second;
        thirdValue = third;
        if (provider != null) setData(provider);
    }

    private void loadSecond(boolean useDefault) {
        int first = firstWheelView.getCurrentPosition();
        secondWheelView.setData(firstWheelView.getData().isEmpty() ? null : provider.linkageSecondData(first));
        if (useDefault && secondValue != null && !secondWheelView.getData().isEmpty()) {
            secondWheelView.setCurrentPosition(provider.findSecondIndex(first, secondValue));
        }
        loadThird(useDefault);
    }

    private void loadThird(boolean useDefault) {
        if (!provider.thirdLevelVisible() || secondWheelView.getData().isEmpty()) {
            thirdWheelView.setData(null);
            return;
        }
        int first = firstWheelView.getCurrentPosition(), second = secondWheelView.getCurrentPosition();
        List<?> third = provider.linkageThirdData(first, second);
        thirdWheelView.setData(third);
        if (useDefault && thirdValue != null && third != null && !third.isEmpty()) {
            thirdWheelView.setCurrentPosition(provider.findThirdIndex(first, second, thirdValue));
        }
    }

    public void setTextSize(float px) {
        firstWheelView.setTextSize(px);
        secondWheelView.setTextSize(px);
        thirdWheelView.setTextSize(px);
    }

    public void setSelectedTextSize(float px) {
        firstWheelView.setSelectedTextSize(px);
        secondWheelView.setSelectedTextSize(px);
        thirdWheelView.setSelectedTextSize(px);
    }

    public void setVisibleItemCount(int count) {
        firstWheelView.setVisibleItemCount(count);
        secondWheelView.setVisibleItemCount(count);
        thirdWheelView.setVisibleItemCount(count);
    }

    public WheelView getFirstWheelView() { return firstWheelView; }

    public WheelView getSecondWheelView() { return secondWheelView; }

    public WheelView getThirdWheelView() { return thirdWheelView; }
}
