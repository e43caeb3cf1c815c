package app.core;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the outside tab indicator's title type: a centred one-line tab title.
 */
public class PagerTitleView extends TextView {
    public PagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setSingleLine();
        int padding = DisplayUtils.dpToPx(context, 10);
        setPadding(padding, 0, padding, 0);
    }
}
