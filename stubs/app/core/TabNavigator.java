package app.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Stand-in for the outside tab indicator's navigator: a row of the adapter's title views with the
 * adapter's indicator drawn over it. In adjust mode the titles share the width; otherwise the row
 * scrolls so that the selected title's centre sits at scrollPivotX of the width.
 */
public class TabNavigator extends HorizontalScrollView {
    public final FrameLayout frame;
    public final LinearLayout titles;
    public PagerIndicator indicator;
    public boolean adjustMode;
    public float scrollPivotX;

    public TabNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        frame = new FrameLayout(context);
        titles = new LinearLayout(context);
        addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    public void setScrollPivotX(float scrollPivotX) {
        this.scrollPivotX = scrollPivotX;
    }

    public void setAdapter(TabNavigatorAdapter adapter) {
        setFillViewport(adjustMode);
        frame.removeAllViews();
        titles.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.addView(adapter.getTitleView(getContext(), i), adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        indicator = adapter.getIndicator(getContext());
        frame.addView(titles, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        frame.addView(indicator, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Marks the title of the page as selected, and no other, and moves the indicator under it.
     */
    public void onPageSelected(int index) {
        for (int i = 0; i < titles.getChildCount(); i++) {
            titles.getChildAt(i).setSelected(i == index);
        }
        View title = titles.getChildAt(index);
        if (title == null) {
            return;
        }
        indicator.target = title;
        indicator.invalidate();
        post(() -> smoothScrollTo((int) (title.getLeft() + title.getWidth() / 2f - getWidth() * scrollPivotX), 0));
    }
}
