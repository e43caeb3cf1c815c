package app.core;

/**
 * Stand-in for the analytics service's clean statistics module, which the home starts. The app
 * calls none of its members.
 */
public class CleanStatsModule {
}
