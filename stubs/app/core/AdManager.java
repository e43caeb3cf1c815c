package app.core;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ad service's manager: there are no ads here, so none is ever loaded, attached
 * or shown, and its listeners are never told of a load.
 */
public class AdManager {
    public final CopyOnWriteArrayList<AdListener> listeners = new CopyOnWriteArrayList<>();

    public boolean isAdLoaded(String adKey) {
        return false;
    }

    public boolean showInterstitial(Activity activity, String adKey, String from) {
        return false;
    }

    public boolean attachAdView(String adKey, ViewGroup container) {
        return false;
    }

    public void releaseAd(String adKey) {
    }

    public void addListener(AdListener listener) {
        listeners.addIfAbsent(listener);
    }

    public void removeListener(AdListener listener) {
        listeners.remove(listener);
    }
}
