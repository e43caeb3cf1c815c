package app.core;

/**
 * The state of one download, handed to the task listeners.
 */
public class DownloadInfo {
}
