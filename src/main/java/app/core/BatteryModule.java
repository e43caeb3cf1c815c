package app.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.core.content.ContextCompat;

import com.power.maxcleaner.app.lite.R;
import com.quameza.app.bean.FixItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The fix-item module: the dangerous permissions the app's manifest asks for that are not granted.
 * A listener hears the items soon after it is added and again on each refresh: onFixItemsLoaded
 * with the items (an empty list once all are granted), then onFixItemsCleared when none remain.
 */
public class BatteryModule {
    public final List<FixItemListener> listeners = new ArrayList<>();

    /**
     * The first report waits for the next frame, then is posted behind its layout: a screen that
     * adds its listener while it is built hears it once its views are in their window (a phone
     * refuses the home's fix popup before). A listener removed by then hears nothing.
     */
    public void addListener(FixItemListener listener) {
        listeners.add(listener);
        Handler handler = new Handler(Looper.getMainLooper());
        Choreographer.getInstance().postFrameCallback(frameTime -> handler.post(() -> {
            if (listeners.contains(listener)) {
                report(listener, getFixItems());
            }
        }));
    }

    public void removeListener(FixItemListener listener) {
        listeners.remove(listener);
    }

    public void refresh() {
        List<FixItem> items = getFixItems();
        for (FixItemListener listener : new ArrayList<>(listeners)) {
            report(listener, items);
        }
    }

    public static void report(FixItemListener listener, List<FixItem> items) {
        listener.onFixItemsLoaded(items);
        if (items.isEmpty()) {
            listener.onFixItemsCleared();
        }
    }

    public List<FixItem> getFixItems() {
        Context context = ServiceLocator.getContext();
        PackageManager pm = context.getPackageManager();
        List<FixItem> items = new ArrayList<>();
        String[] requested;
        try {
            requested = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        } catch (PackageManager.NameNotFoundException e) {
            return items;
        }
        if (requested == null) {
            return items;
        }
        for (String permission : requested) {
            try {
                PermissionInfo info = pm.getPermissionInfo(permission, 0);
                if ((info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS
                        && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    items.add(new FixItem(permission, getLabel(context, info)));
                }
            } catch (PackageManager.NameNotFoundException e) {
                // A permission the system does not know cannot be granted: it is no fix item.
            }
        }
        return items;
    }

    /** The storage permissions the manifest asks for have labels of their own; others take the system's. */
    public static String getLabel(Context context, PermissionInfo info) {
        switch (info.name) {
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                return context.getString(R.string.fix_read_storage);
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                return context.getString(R.string.fix_write_storage);
            default:
                return info.loadLabel(context.getPackageManager()).toString();
        }
    }
}
