package app.core;

/**
 * Stand-in for the core module of the ad and analytics services, which the home starts. The app
 * calls none of its members.
 */
public class CoreModule {
}
