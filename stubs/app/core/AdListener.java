package app.core;

import cm.tt.cmmediationchina.core.in.IMediationConfig;

/**
 * Stand-in for the ad service's load listener. No ad loads here, so it is never called.
 */
public interface AdListener {
    void onAdLoaded(IMediationConfig mediationConfig, Object data);
}
