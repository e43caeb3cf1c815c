package app.core;

import android.util.Log;

/**
 * Stand-in for the analytics service's event statistics: writes each event to logcat.
 */
public class EventLogger {
    public static final String TAG = "EventLogger";

    public static void log(String category, String event, Object extra) {
        Log.d(TAG, category + " " + event + (extra == null ? "" : " " + extra));
    }
}
