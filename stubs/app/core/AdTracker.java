package app.core;

import android.util.Log;

/**
 * Stand-in for the ad service's event tracking: writes each event to logcat.
 */
public class AdTracker {
    public static final String TAG = "AdTracker";

    public static void trackEvent(String adKey, String event) {
        Log.d(TAG, adKey + " " + event);
    }

    public static void trackNativeEvent(String adKey, String event, float width, float height) {
        Log.d(TAG, adKey + " " + event + " " + width + "x" + height);
    }
}
