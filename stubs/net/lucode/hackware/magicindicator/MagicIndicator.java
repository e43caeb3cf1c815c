package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.core.TabNavigator;

/**
 * Stand-in for the tab indicator view of an outside library that no registry serves: a frame that
 * shows one TabNavigator (the tab titles with the line under the selected one).
 */
public class MagicIndicator extends FrameLayout {
    public TabNavigator navigator;

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(TabNavigator navigator) {
        removeAllViews();
        this.navigator = navigator;
        addView(navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
