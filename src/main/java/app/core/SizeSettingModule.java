package app.core;

/**
 * The size the home works out on its first start and keeps.
 */
public class SizeSettingModule {
    public static final String KEY = "setting_size";

    public boolean needsInit() {
        return !AppPreferences.getPrefs(ServiceLocator.getContext()).contains(KEY);
    }

    public void saveSize(long size) {
        AppPreferences.getPrefs(ServiceLocator.getContext()).edit().putLong(KEY, size).apply();
    }
}
