/*
 * Extends ViewPager with a flag that makes both touch hooks refuse every event. With the flag set,
 * swipes are neither taken from children nor turned into page moves. A second method replaces the
 * pager's scroller by reflection, so that every page scroll lasts one given duration.
 */
package com.quameza.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager whose swiping can be turned off and whose page scroll takes a set duration.
 */
public class MyViewPager extends ViewPager {
    public boolean noScroll;

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    /**
     * Page scrolls take the given milliseconds (ViewPager keeps its scroller private).
     */
    public void setDuation(int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            // The new scroller takes the place of the private field ViewPager uses for smooth
            // scrolls. Whatever duration ViewPager passes is dropped in favour of the captured
            // one.
            field.set(this, new Scroller(getContext(), new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible field surfaces as an unchecked exception instead of
            // leaving the old scroller in place silently.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Because of the short-circuit, super never sees the event while noScroll is set, so no
        // drag is ever begun.
        return !noScroll && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return !noScroll && super.onTouchEvent(event);
    }
}
