/*
 * Each method here only writes its fixed event name to logcat.
 */
package app.core;

import android.util.Log;

/**
 * Stand-in for the analytics service's home-entry click statistics: writes each click to logcat.
 */
public class AppInitStats {
    public static void log(String event) {
        Log.d("AppInitStats", event);
    }

    public static void logSecurityClick() {
        log("security_click");
    }

    public static void logCoolClick() {
        log("cool_click");
    }

    public static void logBatteryClick() {
        log("battery_click");
    }

    public static void logSpaceCleanClick() {
        log("space_clean_click");
    }

    public static void logBoostClick() {
        log("boost_click");
    }

    public static void logJunkCleanClick() {
        log("junk_clean_click");
    }
}
