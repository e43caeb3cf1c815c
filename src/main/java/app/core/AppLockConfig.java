package app.core;

/**
 * The app lock password, kept in the app's preferences. Null until the guide saves one.
 */
public class AppLockConfig {
    public static final String KEY_PASSWORD = "app_lock_password";

    public String getPassword() {
        return AppPreferences.getPrefs(ServiceLocator.getContext()).getString(KEY_PASSWORD, null);
    }

    public void setPassword(String password) {
        AppPreferences.getPrefs(ServiceLocator.getContext()).edit().putString(KEY_PASSWORD, password).apply();
    }
}
