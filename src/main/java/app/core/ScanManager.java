/*
 * Walks external storage on a background thread, sorts files into three junk groups, and publishes
 * the groups on the main thread once the walk ends. startScan resets the groups and starts the
 * thread. scanDir recurses through the folders, collecting into one list per group and posting
 * progress. finishScan then fills the groups and calls onItemChanged for each group, then
 * onComplete. clean deletes the selected files on another thread and opens a three-minute cleaned
 * window that isCleaned reports; resetState and getEntrySize split the cleaned total over the
 * groups.
 */
package app.core;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Scans external storage for junk on a background thread and reports to its listeners on the
 * main thread: app caches (files under Android/data/<package>/cache), APK files and temporary files. After
 * a clean, the cleaned state lasts three minutes.
 */
public class ScanManager {
    public static final int GROUP_CACHE = 0;
    public static final int GROUP_APK = 1;
    public static final int GROUP_TEMP = 2;
    public static final long CLEANED_DURATION = 3 * 60 * 1000L;

    /**
     * The list order and each group's id both match the GROUP constants, because the found lists
     * are indexed by id.
     */
    public final List<ScanGroup> groups = Arrays.asList(new ScanGroup(GROUP_CACHE, "缓存垃圾"),
            new ScanGroup(GROUP_APK, "安装包"), new ScanGroup(GROUP_TEMP, "临时文件"));
    public final CopyOnWriteArrayList<ScanListener> listeners = new CopyOnWriteArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public volatile boolean scanning;
    public boolean scanFinished;
    public volatile String currentPath;
    public volatile long junkSize;
    public long cleanedSize;
    public long cleanedTime;

    public void addListener(ScanListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(ScanListener listener) {
        listeners.remove(listener);
    }

    public List<ScanGroup> getEntries() {
        return groups;
    }

    public boolean isScanning() {
        return scanning;
    }

    public boolean isScanFinished() {
        return scanFinished;
    }

    public String getCurrentPath() {
        return currentPath;
    }

    public long getJunkSize() {
        return junkSize;
    }

    public void startScan() {
        // A second start while one is running does nothing; registered listeners keep hearing the
        // scan already under way.
        if (scanning) {
            return;
        }
        scanning = true;
        scanFinished = false;
        junkSize = 0;
        currentPath = null;
        for (ScanGroup group : groups) {
            group.children.clear();
            group.size = 0;
            group.scanned = false;
        }
        for (ScanListener listener : listeners) {
            listener.onStart();
        }
        File root = Environment.getExternalStorageDirectory();
        new Thread(() -> {
            // Files are collected into local lists and only added to the groups on the main
            // thread, so listeners never see half-filled groups.
            List<CleanItem>[] found = new List[]{new ArrayList<>(), new ArrayList<>(), new ArrayList<>()};
            // Only an unlistable root fails the scan; the groups then stay empty and scanFinished
            // stays false.
            if (!scanDir(root, false, found)) {
                mainHandler.post(() -> {
                    scanning = false;
                    for (ScanListener listener : listeners) {
                        listener.onError("无法读取存储空间");
                    }
                });
                return;
            }
            mainHandler.post(() -> finishScan(found));
        }, "junk-scan").start();
    }

    /**
     * Adds the junk under the folder to found; false when the folder cannot be listed.
     */
    public boolean scanDir(File dir, boolean inCache, List<CleanItem>[] found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return false;
        }
        String path = dir.getPath();
        currentPath = path;
        // The size and path are captured before the post, so each progress report shows the total
        // at the moment the folder was entered.
        long size = junkSize;
        mainHandler.post(() -> {
            for (ScanListener listener : listeners) {
                listener.onProgress(path, size);
            }
        });
        for (File file : files) {
            if (file.isDirectory()) {
                // A folder matching Android/data/<package>/cache marks everything below it as
                // cache, at any depth.
                boolean cache = inCache || file.getPath().matches(".*/Android/data/[^/]+/cache");
                // The result is ignored here: an unreadable subfolder is skipped and the walk goes
                // on.
                scanDir(file, cache, found);
                continue;
            }
            String name = file.getName().toLowerCase();
            // Cache takes precedence over the extension, so an .apk inside a cache folder counts
            // as cache. Names are lowercased first, so A.LOG counts as temporary.
            int group = inCache ? GROUP_CACHE : name.endsWith(".apk") ? GROUP_APK
                    : name.endsWith(".log") || name.endsWith(".tmp") ? GROUP_TEMP : -1;
            if (group < 0) {
                continue;
            }
            CleanItem item = new CleanItem(file.getName(), file.length());
            item.path = file.getPath();
            item.cache = inCache;
            found[group].add(item);
            junkSize += item.size;
        }
        return true;
    }

    public void finishScan(List<CleanItem>[] found) {
        for (ScanGroup group : groups) {
            for (CleanItem item : found[group.id]) {
                group.addItem(item);
            }
            group.scanned = true;
            for (ScanListener listener : listeners) {
                listener.onItemChanged(group.id);
            }
        }
        scanning = false;
        scanFinished = true;
        for (ScanListener listener : listeners) {
            listener.onComplete();
        }
    }

    /**
     * Deletes the selected files on a background thread and starts the cleaned state. The entries
     * keep their selection, so the cleaned size can still be read from them.
     */
    public void clean() {
        List<File> files = new ArrayList<>();
        long total = 0;
        for (ScanGroup group : groups) {
            for (ScanEntry child : group.children) {
                // Only the direct file children of each group are gathered, and only those still
                // selected.
                if (child.selected && child instanceof CleanItem) {
                    files.add(new File(((CleanItem) child).path));
                    total += child.size;
                }
            }
        }
        cleanedSize = total;
        cleanedTime = SystemClock.elapsedRealtime();
        scanFinished = false;
        new Thread(() -> {
            for (File file : files) {
                file.delete();
            }
        }, "junk-clean").start();
    }

    public boolean isCleaned() {
        // A cleanedTime of 0 means no clean has run yet. For a clean at 10,000 ms since boot, the
        // state holds until 190,000 ms, where the difference reaches 180,000 and is no longer
        // below the limit.
        return cleanedTime > 0 && SystemClock.elapsedRealtime() - cleanedTime < CLEANED_DURATION;
    }

    public long getTotalSize() {
        return cleanedSize;
    }

    /**
     * Empties the groups, so that the cleaned total can be handed out to them again.
     */
    public void resetState() {
        for (ScanGroup group : groups) {
            group.children.clear();
            group.size = 0;
        }
    }

    /**
     * One group's share of the cleaned total; the last group takes the remainder.
     */
    public long getEntrySize(boolean isLast) {
        long share = cleanedSize / groups.size();
        // With 1000 bytes over three groups, the share is 333 and the last group gets 1000 − 666 =
        // 334, so the parts add up exactly.
        return isLast ? cleanedSize - share * (groups.size() - 1) : share;
    }
}
