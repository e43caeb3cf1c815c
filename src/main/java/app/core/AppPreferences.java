/*
 * Opens the app's single private preferences file, which the lock password and the notification
 * flags share.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences.
 */
public class AppPreferences {
    public static final String NAME = "app_prefs";

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }
}
