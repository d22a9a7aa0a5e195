/*
 * Rotates a list of titles in a TextSwitcher: create() shows the first title, then a
 * self-reposting Runnable swaps in the next title every three seconds. The incoming text slides up
 * from below while the outgoing one slides up and out. marker is shared between create and the
 * Runnable and tracks which title is shown.
 */
package com.app.t1zhaohuo.ui.home;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;

import java.util.List;

/**
 * 公告标题轮播：每隔几秒向上滚出下一条标题
 */
public class TextSwitcherAnimation {

    private static final int DELAY_TIME = 3000;
    private static final int ANIM_TIME = 300;

    private final TextSwitcher textSwitcher;
    private final List<String> texts;
    /**
     * 当前显示的标题下标
     */
    public int marker;

    public TextSwitcherAnimation(TextSwitcher textSwitcher, List<String> texts) {
        this.textSwitcher = textSwitcher;
        this.texts = texts;
    }

    /**
     * Requires a non-empty list, since it reads element 0. With one title nothing is scheduled and
     * the text stays still.
     */
    public void create() {
        marker = 0;
        textSwitcher.setInAnimation(slide(1f, 0f));
        textSwitcher.setOutAnimation(slide(0f, -1f));
        // setCurrentText shows the first title without running the slide animations.
        textSwitcher.setCurrentText(texts.get(0));
        if (texts.size() > 1) {
            textSwitcher.postDelayed(task, DELAY_TIME);
        }
    }

    // Posted on the view, so it runs on the main looper and stops once the view is detached.
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            // Wraps around with the modulo. With three titles marker goes 0, 1, 2, 0, and so on.
            marker = (marker + 1) % texts.size();
            textSwitcher.setText(texts.get(marker));
            // Reschedules itself, so the rotation continues until the posted callback is dropped.
            textSwitcher.postDelayed(this, DELAY_TIME);
        }
    };

    /**
     * fromY and toY are fractions of the view's own height: 1 is one height below and -1 is one
     * height above.
     */
    private Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_TIME);
        return animation;
    }
}
