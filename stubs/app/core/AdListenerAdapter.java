package app.core;

import cm.tt.cmmediationchina.core.in.IMediationConfig;

/**
 * Stand-in for the ad service's listener adapter: an AdListener whose methods do nothing until
 * overridden.
 */
public class AdListenerAdapter implements AdListener {
    @Override
    public void onAdLoaded(IMediationConfig mediationConfig, Object data) {
    }
}
