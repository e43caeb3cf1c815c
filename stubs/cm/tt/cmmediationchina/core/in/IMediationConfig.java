package cm.tt.cmmediationchina.core.in;

/**
 * Stand-in for the ad mediation SDK's ad config, which no registry serves: the key of the ad
 * that a load is for.
 */
public interface IMediationConfig {
    String getAdKey();
}
