package app.core;

import android.util.Log;

/**
 * Stand-in for the analytics service's fix statistics: writes each click to logcat.
 */
public class FixItemStats {
    public static void logFixClick() {
        Log.d("FixItemStats", "fix_click");
    }
}
