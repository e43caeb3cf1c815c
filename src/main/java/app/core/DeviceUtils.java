package app.core;

/**
 * Small checks the dialogs share.
 */
public class DeviceUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
