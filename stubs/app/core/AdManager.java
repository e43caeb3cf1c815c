package app.core;

import android.app.Activity;

/**
 * Stand-in for the ad service's manager: there are no ads here, so no interstitial ever shows.
 */
public class AdManager {
    public boolean showInterstitial(Activity activity, String adKey, String from) {
        return false;
    }

    public void releaseAd(String adKey) {
    }
}
