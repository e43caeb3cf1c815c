package app.core;

/**
 * The task TaskManager creates. It runs no download of its own: starting reports the request to
 * the manager's listeners, which do the work.
 */
public class DefaultTask extends BaseTask {
    public int retryCount;
    /** The one start a resume posts, so that a release can drop it. */
    public final Runnable resumeStart = this::start;

    @Override
    public void start() {
        if (!allowed) {
            return;
        }
        busy = true;
        lastUsedTime = System.currentTimeMillis();
        TaskManager.getInstance().dispatchTaskEvent(request, callback, settings);
    }

    @Override
    public boolean tryRelease(int state) {
        if (state != STATE_SUCCESS && state != STATE_FAILED && state != STATE_CANCELED) {
            return false;
        }
        // The pool hands this task to the next id: nothing of this one's may carry over.
        busy = false;
        retryCount = 0;
        allowed = true;
        settings = null;
        callback = null;
        errorCallback = null;
        TaskManager.getInstance().mainHandler.removeCallbacks(resumeStart);
        return true;
    }

    @Override
    public void resume(long delay, int maxRetries) {
        if (retryCount >= maxRetries) {
            return;
        }
        retryCount++;
        TaskManager.getInstance().mainHandler.postDelayed(resumeStart, delay);
    }
}
