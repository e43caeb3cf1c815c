package com.quameza.app.main.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.quameza.app.view.MyViewPager;

/**
 * A ViewPager that does not follow swipes; its page changes only through setCurrentItem.
 */
public class NoScrollViewPager extends MyViewPager {
    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        noScroll = true;
    }
}
