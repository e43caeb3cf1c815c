/*
 * Keeps the latest scan's apps in items and reports changes to registered listeners. startScan
 * clears items and reads the running processes on a worker thread. It groups process ids by
 * package, skipping this app and any package the package manager cannot find. Then, on the main
 * thread, it adds each item and calls onItemFound in discovery order, followed by onScanFinished.
 * boost stops the background processes of each selected item's package, removes and reports that
 * item, then calls onBoostFinished.
 */
package core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import app.core.ServiceLocator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finds the apps running beside this one, one item per package, and stops the selected ones'
 * background processes.
 */
public class BoostManager {
    /**
     * Copy-on-write lists let boost remove items while iterating over them. They also let a
     * listener add or remove listeners during a callback without a
     * ConcurrentModificationException.
     */
    public final List<BoostItem> items = new CopyOnWriteArrayList<>();
    public final CopyOnWriteArrayList<BoostListener> listeners = new CopyOnWriteArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void addListener(BoostListener listener) {
        // addIfAbsent stops a listener from being registered twice and hearing every event twice.
        listeners.addIfAbsent(listener);
    }

    public void removeListener(BoostListener listener) {
        listeners.remove(listener);
    }

    /**
     * Lists the running processes on a background thread and reports each app found, then the
     * end of the scan.
     */
    public void startScan() {
        Context context = ServiceLocator.getContext();
        // Items are cleared at once on the calling thread, but the new items arrive only later, on
        // the main thread.
        items.clear();
        new Thread(() -> {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            PackageManager packageManager = context.getPackageManager();
            // A LinkedHashMap keeps packages in the order their processes were listed, and that is
            // the order in which items are reported.
            Map<String, BoostItem> found = new LinkedHashMap<>();
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            for (int i = 0; processes != null && i < processes.size(); i++) {
                // One process can list several packages, and one package can run in several
                // processes. Each package maps to one item that collects every pid it appears in.
                for (String packageName : processes.get(i).pkgList) {
                    BoostItem item = found.get(packageName);
                    if (item == null && !packageName.equals(context.getPackageName())) {
                        try {
                            item = new BoostItem(packageManager.getApplicationInfo(packageName, 0));
                        } catch (PackageManager.NameNotFoundException e) {
                            // Nothing is stored for a package whose lookup failed, so it is looked
                            // up again at each later process that lists it.
                            continue;
                        }
                        item.icon = item.info.loadIcon(packageManager);
                        found.put(packageName, item);
                    }
                    // item stays null for this app's own package, so none of this app's pids are
                    // gathered.
                    if (item != null) {
                        item.pids.add(processes.get(i).pid);
                    }
                }
            }
            // Posting to the main handler places both the list update and every callback on the
            // main thread.
            mainHandler.post(() -> {
                for (BoostItem item : found.values()) {
                    items.add(item);
                    for (BoostListener listener : listeners) {
                        listener.onItemFound(item);
                    }
                }
                for (BoostListener listener : listeners) {
                    listener.onScanFinished();
                }
            });
        }, "boost-scan").start();
    }

    /**
     * Stops the background processes of the selected apps and reports each one removed.
     */
    public void boost() {
        ActivityManager manager = (ActivityManager) ServiceLocator.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // The iterator walks a snapshot, so removing the current item inside the loop skips
        // nothing. Unselected items stay in the list for a later boost.
        for (BoostItem item : items) {
            if (!item.isSelected()) {
                continue;
            }
            manager.killBackgroundProcesses(item.info.packageName);
            items.remove(item);
            for (BoostListener listener : listeners) {
                listener.onItemRemoved(item);
            }
        }
        for (BoostListener listener : listeners) {
            listener.onBoostFinished();
        }
    }
}
