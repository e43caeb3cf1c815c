package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

/**
 * Reads an APK file's package information.
 */
public class PackageUtils {
    public static PackageInfo getApkPackage(Context context, String path) {
        return path == null ? null : context.getPackageManager().getPackageArchiveInfo(path, 0);
    }

    /**
     * The APK's application info, pointed at the file so that its label and icon load, or null.
     */
    public static ApplicationInfo getApkInfo(Context context, String path) {
        PackageInfo info = getApkPackage(context, path);
        if (info == null || info.applicationInfo == null) {
            return null;
        }
        info.applicationInfo.sourceDir = path;
        info.applicationInfo.publicSourceDir = path;
        return info.applicationInfo;
    }

    public static String getApkVersion(Context context, String path) {
        PackageInfo info = getApkPackage(context, path);
        return info == null || info.versionName == null ? "" : info.versionName;
    }
}
