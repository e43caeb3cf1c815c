/*
 * Hides a title row whenever a tab strip has scrolled up to or over it, and shows it again once
 * the tabs drop below. On each scroll change it compares both views' on-screen tops; until both
 * setters have been called, scrolling changes nothing.
 */
package com.quameza.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;

/**
 * The home's scroll view: once the news feed's tabs reach the title bar, the title bar gives way
 * to them.
 */
public class MyNestedScrollView extends NestedScrollView {
    public RelativeLayout rlTitle;
    public TabLayout tabLayout;

    public MyNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRlTitle(RelativeLayout rlTitle) {
        this.rlTitle = rlTitle;
    }

    public void setTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (rlTitle != null && tabLayout != null) {
            int[] tabs = new int[2];
            int[] title = new int[2];
            tabLayout.getLocationOnScreen(tabs);
            rlTitle.getLocationOnScreen(title);
            // Example: the title top is at 100 px and it is 80 px tall. Tabs at 170 px hide it
            // because 170 <= 180, and tabs at 181 px show it again. INVISIBLE keeps the title's
            // layout space, so nothing below it shifts.
            rlTitle.setVisibility(tabs[1] <= title[1] + rlTitle.getHeight() ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
