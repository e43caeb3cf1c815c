package app.core;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Stand-in for the outside tab indicator's pager helper: the indicator's navigator follows the
 * pager's current page, from the page shown at binding on.
 */
public class IndicatorBinder {
    public static void bind(MagicIndicator indicator, ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.navigator.onPageSelected(position);
            }
        });
        indicator.navigator.onPageSelected(pager.getCurrentItem());
    }
}
