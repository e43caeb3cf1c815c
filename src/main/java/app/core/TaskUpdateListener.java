/*
 * Callbacks that receive changed download info, for one task or a list.
 */
package app.core;

import java.util.List;

public interface TaskUpdateListener {
    void onTaskChanged(DownloadInfo info, boolean isNewTask);

    void onTasksChanged(List<DownloadInfo> infos);
}
