package app.core;

import android.content.Context;

/**
 * Stand-in for the outside tab indicator's navigator adapter: the number of tabs, the indicator
 * and the title view of each tab.
 */
public abstract class TabNavigatorAdapter {
    public abstract int getCount();

    public abstract PagerIndicator getIndicator(Context context);

    public abstract PagerTitleView getTitleView(Context context, int index);
}
