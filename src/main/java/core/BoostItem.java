/*
 * Holds one app's info, its icon and the process ids gathered for it. It reports the app's memory
 * as the summed total PSS of those processes, converted from kilobytes to bytes. selected starts
 * true and is the value the Selectable methods read and write.
 */
package core;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.os.Debug;

import app.core.Selectable;

import java.util.ArrayList;
import java.util.List;

/**
 * One running app: its icon, its name and the memory its processes use. New items are selected.
 */
public class BoostItem implements Selectable {
    public final ApplicationInfo info;
    public final List<Integer> pids = new ArrayList<>();
    public Drawable icon;
    /**
     * -1 marks the size as not yet read. getSize caches its first result, so pids added after that
     * call are never counted.
     */
    public long size = -1;
    public boolean selected = true;

    public BoostItem(ApplicationInfo info) {
        this.info = info;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getAppName(Context context) {
        return info.loadLabel(context.getPackageManager()).toString();
    }

    /**
     * The memory of the app's processes in bytes, read once.
     */
    public long getSize(Context context) {
        if (size < 0) {
            int[] ids = new int[pids.size()];
            for (int i = 0; i < ids.length; i++) {
                ids[i] = pids.get(i);
            }
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            Debug.MemoryInfo[] infos = manager.getProcessMemoryInfo(ids);
            // The total is reset to 0 before summing, so the -1 marker does not enter it. Two
            // processes at 2,048 kB and 1,024 kB give 3,072 × 1,024 = 3,145,728 bytes.
            size = 0;
            for (int i = 0; infos != null && i < infos.length; i++) {
                // The 1024L widens the product to long before it can pass the int range.
                size += infos[i].getTotalPss() * 1024L;
            }
        }
        return size;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
