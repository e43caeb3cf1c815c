package app.core;

import java.util.Locale;

/**
 * Formats a byte count for display as a number and its unit, for example {"12.5", "MB"}.
 */
public class SizeFormatUtils {
    public static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public static String[] formatSize(long size) {
        double value = Math.max(size, 0);
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        String number = unit == 0 ? String.valueOf((long) value) : String.format(Locale.US, "%.1f", value);
        return new String[]{number, UNITS[unit]};
    }
}
