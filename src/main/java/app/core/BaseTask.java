package app.core;

import android.content.Context;

/**
 * A download task that TaskManager keeps active under its request id or pooled for reuse. The
 * setters return the task so that calls can be chained.
 */
public abstract class BaseTask {
    /** States that end a task; only these let tryRelease free it. */
    public static final int STATE_SUCCESS = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_CANCELED = 4;

    public Context context;
    public int taskType;
    public TaskOptions options;
    public DownloadRequest request;
    public TaskSettings settings;
    public TaskCallback callback;
    public TaskErrorCallback errorCallback;
    public boolean busy;
    public boolean allowed = true;
    public long lastUsedTime;

    public abstract void start();

    public abstract boolean tryRelease(int state);

    public abstract void resume(long delay, int maxRetries);

    public BaseTask bindContext(Context context) {
        this.context = context;
        return this;
    }

    public BaseTask configure(int taskType, TaskOptions options) {
        this.taskType = taskType;
        this.options = options;
        return this;
    }

    public BaseTask setRequest(DownloadRequest request) {
        this.request = request;
        return this;
    }

    public BaseTask setSettings(TaskSettings settings) {
        this.settings = settings;
        return this;
    }

    public BaseTask setCallback(TaskCallback callback) {
        this.callback = callback;
        return this;
    }

    public BaseTask setErrorCallback(TaskErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
        return this;
    }

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    public boolean isBusy() {
        return busy;
    }

    public long getLastUsedTime() {
        return lastUsedTime;
    }

    /**
     * Drops everything the task holds, before TaskManager removes it from the pool.
     */
    public void recycle() {
        context = null;
        options = null;
        request = null;
        settings = null;
        callback = null;
        errorCallback = null;
        busy = false;
    }
}
