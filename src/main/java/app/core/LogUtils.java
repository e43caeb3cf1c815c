package app.core;

import android.util.Log;

/**
 * The app's log lines.
 */
public final class LogUtils {
    private LogUtils() {
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
