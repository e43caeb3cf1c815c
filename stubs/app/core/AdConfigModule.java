package app.core;

/**
 * Stand-in for the ad service's config: the news-feed scroll layout is off, as there is no feed.
 */
public class AdConfigModule {
    public boolean isScrollLayoutEnabled() {
        return false;
    }
}
