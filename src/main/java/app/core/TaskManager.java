/*
 * Keeps one process-wide registry of download tasks keyed by request id, and reuses released tasks
 * from a pool instead of always creating new ones. start routes a request to the active task for
 * its id, to a pooled task, or to a new DefaultTask. releaseTask moves a task back to the pool
 * when the task accepts the release, and at most every two minutes idle pooled tasks are recycled
 * and dropped. The dispatch methods post each event to the main thread and pass it to every
 * registered listener.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class TaskManager {
    /**
     * Marked volatile so that the double-checked creation in getInstance publishes a fully built
     * instance to other threads.
     */
    public static volatile TaskManager instance;
    /**
     * Released tasks waiting for reuse; obtainTask takes them from the front.
     */
    public final List<BaseTask> pooledTasks = new CopyOnWriteArrayList<>();
    /**
     * Tasks currently bound to a request, keyed by the request's id.
     */
    public final Map<String, BaseTask> activeTasks = new ConcurrentHashMap<>();
    public final CopyOnWriteArrayList<TaskListener> listeners = new CopyOnWriteArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Time in milliseconds of the last cleanup pass. It starts at zero, so the first tryCleanup
     * call always runs.
     */
    public long lastCleanupTime;

    /**
     * Creates the single instance lazily. The second null check inside the lock stops two threads
     * that both saw null from each creating an instance.
     */
    public static TaskManager getInstance() {
        if (instance == null) {
            synchronized (TaskManager.class) {
                if (instance == null) {
                    instance = new TaskManager();
                }
            }
        }
        return instance;
    }

    public static CopyOnWriteArrayList<TaskListener> getListeners(TaskManager manager) {
        return manager.listeners;
    }

    /**
     * Returns null for an empty map or id, an unknown id, or a task that is not a DefaultTask.
     */
    public DefaultTask findDefaultTask(String taskId) {
        if (activeTasks == null || activeTasks.size() == 0 || TextUtils.isEmpty(taskId)) {
            return null;
        }

        BaseTask task = activeTasks.get(taskId);
        if (task instanceof DefaultTask) {
            return (DefaultTask) task;
        }

        return null;
    }

    /**
     * A null request, or one with an empty id, is ignored. If a task is already active for the id,
     * it is rebound and restarted with the new context, type, options and request, so no second
     * task is made.
     */
    public synchronized void start(Context context, int taskType, TaskOptions options, DownloadRequest request) {
        if (request != null && !TextUtils.isEmpty(request.getId())) {
            BaseTask active = activeTasks.get(request.getId());
            if (active != null) {
                active.bindContext(context)
                    .configure(taskType, options)
                    .setRequest(request)
                    .start();
                
                return;
            }
                
            // Under the same lock as obtainTask and the cleanup, so one id gets one task.
            if (!pooledTasks.isEmpty()) {
                obtainTask(context, taskType, options, request);
            } else {
                createTask(context, taskType, options, request);
            }
        }
    }

    public void addListener(TaskListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void dispatchTaskEvent(DownloadRequest request, @Nullable TaskCallback callback, @Nullable TaskSettings settings) {
        // Each dispatch method posts to the main looper, so listeners run on the UI thread after
        // the call returns. The loop walks a snapshot of the list, so listeners added during
        // dispatch miss that event.
        mainHandler.post(new Runnable() {
          
                @Override
                public void run() {
                    for (TaskListener listener : listeners) {
                        listener.onTaskEvent(request, callback, settings);
                    }
                }
            });
    }

    public void dispatchInfo(DownloadInfo info) {
        mainHandler.post(new Runnable() {
            
                @Override
                public void run() {
                    for (TaskListener listener : listeners) {
                        listener.onInfo(info);
                    }
                }
            });
    }

    public void dispatchError(DownloadInfo info, com.ss.android.socialbase.downloader.e.a_2 error, String message) {
        mainHandler.post(new Runnable() {
           
                @Override
                public void run() {
                    for (TaskListener listener : listeners) {
                        listener.onError(info, error, message);
                    }
                }
            });
    }

    public void dispatchRetry(DownloadInfo info, String message) {
        mainHandler.post(new Runnable() {
          
                @Override
                public void run() {
                    for (TaskListener listener : listeners) {
                        listener.onRetry(info, message);
                    }
                }
            });
    }

    public void dispatchProgress(DownloadInfo info, String text) {
        mainHandler.post(new Runnable() {
          
                @Override
                public void run() {
                    for (TaskListener listener : listeners) {
                        listener.onProgress(info, text);
                    }
                }
            });
    }

    /**
     * A task moves to the pool only if tryRelease accepts the given state; otherwise it stays
     * active. Cleanup is attempted whenever the id was known, released or not.
     */
    public void releaseTask(String taskId, int state) {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        
        BaseTask task = activeTasks.get(taskId);
        if (task != null) {
            if (task.tryRelease(state)) {
                pooledTasks.add(task);
                activeTasks.remove(taskId);
            }
            
            tryCleanup();
        }
    }
    
    /**
     * Same as resumeTaskWithOptions, but with no error callback.
     */
    public void resumeTask(String taskId, long delay, int maxRetries, TaskSettings settings, TaskCallback callback) {
        resumeTaskWithOptions(taskId, delay, maxRetries, settings, callback, null);
    }

    public void resumeTaskWithOptions(String taskId, long delay, int maxRetries, TaskSettings settings, TaskCallback callback, TaskErrorCallback errorCallback) {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        
        // Unknown ids are ignored. Settings and callbacks are replaced before resume so that the
        // resumed run uses them.
        BaseTask task = activeTasks.get(taskId);
        if (task != null) {
            task.setSettings(settings)
                .setCallback(callback)
                .setErrorCallback(errorCallback)
                .resume(delay, maxRetries);
        }
    }
    
    public void setTaskAllowed(String taskId, boolean allowed) {
        if (TextUtils.isEmpty(taskId)) {
            return;
        }
        
        BaseTask task = activeTasks.get(taskId);
        if (task != null) {
            task.setAllowed(allowed);
        }
    }

    // Runs the pool cleanup at most once every two minutes.
    public final void tryCleanup() {
        long now = System.currentTimeMillis();
        // For example, a call 90 seconds after the last pass returns here, while one at 130
        // seconds runs the cleanup and resets the clock.
        if (now - lastCleanupTime < 120000L) {
            return;
        }
        
        lastCleanupTime = now;
        if (!pooledTasks.isEmpty()) {
            cleanupStaleTasks();
        }
    }

    // Recycles pooled tasks that are not busy and unused for over two minutes, under obtainTask's
    // lock so that no task is taken from the pool meanwhile.
    public final synchronized void cleanupStaleTasks() {
        long now = System.currentTimeMillis();
        // Stale tasks are gathered first and removed in one call after the loop finishes.
        List<BaseTask> staleTasks = new ArrayList<>();
        
        for (BaseTask task : pooledTasks) {
            if (!task.isBusy() && now - task.getLastUsedTime() > 120000L) {
                task.recycle();
                staleTasks.add(task);
            }
        }
        
        if (!staleTasks.isEmpty()) {
            pooledTasks.removeAll(staleTasks);
        }
    }

    public final synchronized void obtainTask(Context context, int taskType, TaskOptions options, DownloadRequest request) {
        // Falls back to a new task when the pool is empty.
        if (pooledTasks.size() <= 0) {
            createTask(context, taskType, options, request);
        } else {
            // A reused task is registered under the new request id only after it has started.
            BaseTask task = pooledTasks.remove(0);
            task.bindContext(context)
                .configure(taskType, options)
                .setRequest(request)
                .start();
            
            activeTasks.put(request.getId(), task);
        }
    }

    public final void createTask(Context context, int taskType, TaskOptions options, DownloadRequest request) {
        if (request == null) {
            return;
        }
        
        // Only DefaultTask instances are created here, which is the type findDefaultTask can
        // return.
        BaseTask task = new DefaultTask(); 
        task.bindContext(context);
        task.configure(taskType, options); 
        task.setRequest(request); 
        task.start(); 
        
        activeTasks.put(request.getId(), task);
    }
}
