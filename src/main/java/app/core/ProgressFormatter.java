package app.core;

/**
 * A size as one label, for example "12.5MB".
 */
public class ProgressFormatter {
    public static String format(long size) {
        String[] parts = SizeFormatUtils.formatSize(size);
        return parts[0] + parts[1];
    }
}
