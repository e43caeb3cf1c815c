package app.core;

/**
 * Flags kept for the notification bar's shortcuts, such as "pull_boost" once the boost was used.
 */
public class NotificationHelper {
    public static void setFlag(String key, boolean value) {
        AppPreferences.getPrefs(ServiceLocator.getContext()).edit().putBoolean(key, value).apply();
    }
}
