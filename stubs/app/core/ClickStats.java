/*
 * Each method here only writes its fixed event name to logcat under the ClickStats tag.
 */
package app.core;

import android.util.Log;

/**
 * Stand-in for the analytics service's tool click statistics: writes each click to logcat.
 */
public class ClickStats {
    public static void log(String event) {
        Log.d("ClickStats", event);
    }

    public static void logPrivatePhoto() {
        log("private_photo");
    }

    public static void logAlike() {
        log("alike");
    }

    public static void logAppManager() {
        log("app_manager");
    }

    public static void logDeepBoost() {
        log("deep_boost");
    }

    public static void logBoost() {
        log("boost");
    }

    public static void logClean() {
        log("clean");
    }

    public static void logDeepClean() {
        log("deep_clean");
    }

    public static void logDownloadClean() {
        log("download_clean");
    }

    public static void logNotificationCleaner() {
        log("notification_cleaner");
    }

    public static void logBattery() {
        log("battery");
    }

    public static void logCooler() {
        log("cooler");
    }

    public static void logNotificationAppLock() {
        log("notification_app_lock");
    }
}
