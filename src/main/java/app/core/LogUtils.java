package app.core;

import android.util.Log;

/**
 * The app's log lines.
 */
public class LogUtils {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
