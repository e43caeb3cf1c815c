/*
 * Callback interface for task events: a request event, plus info, error, retry and progress
 * updates, each carrying the task's DownloadInfo.
 */
package app.core;

import com.ss.android.socialbase.downloader.e.a_2;

/**
 * Hears TaskManager's dispatches, always on the main thread.
 */
public interface TaskListener {
    void onTaskEvent(DownloadRequest request, TaskCallback callback, TaskSettings settings);

    void onInfo(DownloadInfo info);

    void onError(DownloadInfo info, a_2 error, String message);

    void onRetry(DownloadInfo info, String message);

    void onProgress(DownloadInfo info, String text);
}
