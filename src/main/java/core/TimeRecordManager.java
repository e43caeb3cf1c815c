package core;

import app.core.AppPreferences;
import app.core.ServiceLocator;

/**
 * Keeps the time of named events in the app's preferences.
 */
public class TimeRecordManager {
    public void saveTime(String key, long time) {
        AppPreferences.getPrefs(ServiceLocator.getContext()).edit().putLong(key, time).apply();
    }
}
