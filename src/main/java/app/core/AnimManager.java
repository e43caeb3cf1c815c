package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The home's status-bar tint and drag-label states, with the defaults of a home without the news
 * feed, and the start of the result screen's animation, told to the listeners.
 */
public class AnimManager {
    public final CopyOnWriteArrayList<AnimListener> listeners = new CopyOnWriteArrayList<>();
    public boolean statusBarTinted;
    public boolean dragLabelVisible;

    public boolean isStatusBarTinted() {
        return statusBarTinted;
    }

    public boolean isDragLabelVisible() {
        return dragLabelVisible;
    }

    public void addListener(AnimListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(AnimListener listener) {
        listeners.remove(listener);
    }

    public void notifyAnimStart() {
        for (AnimListener listener : listeners) {
            listener.onAnimStart();
        }
    }
}
