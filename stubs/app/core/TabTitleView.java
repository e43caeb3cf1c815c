package app.core;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Stand-in for the outside tab indicator's coloured title: its text takes the selected colour
 * while its tab is selected and the normal colour otherwise.
 */
public class TabTitleView extends PagerTitleView {
    public int normalColor;
    public int selectedColor;

    public TabTitleView(Context context) {
        super(context);
    }

    public void setNormalColor(int color) {
        normalColor = color;
        updateColors();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        updateColors();
    }

    public void updateColors() {
        setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{selectedColor, normalColor}));
    }
}
