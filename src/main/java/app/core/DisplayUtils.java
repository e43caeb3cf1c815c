/*
 * Reads the screen size and converts between dp and px using the display density.
 */
package app.core;

import android.content.Context;

/**
 * Screen size and dp/px conversion, the one screen helper of the app.
 */
public class DisplayUtils {
    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: at density 2.75, 10 dp is 27.5 and becomes 28 px.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static float pxToDp(Context context, float px) {
        // No rounding here, so the result may be fractional.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
