package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells its listeners of each tick on the main thread; the file saver ticks once per file saved.
 */
public class TickService {
    public final CopyOnWriteArrayList<TickListener> listeners = new CopyOnWriteArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void addListener(TickListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(TickListener listener) {
        listeners.remove(listener);
    }

    public void tick() {
        mainHandler.post(() -> {
            for (TickListener listener : listeners) {
                listener.onTick();
            }
        });
    }
}
