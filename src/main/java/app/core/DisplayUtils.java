package app.core;

import android.content.Context;

/**
 * Screen size and dp/px conversion, the one screen helper of the app.
 */
public final class DisplayUtils {
    private DisplayUtils() {
    }

    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
