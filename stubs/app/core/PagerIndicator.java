package app.core;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the outside tab indicator's indicator type: a view laid over the row of titles that
 * marks the selected title, its target.
 */
public class PagerIndicator extends View {
    public View target;

    public PagerIndicator(Context context) {
        super(context);
    }
}
