package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Runs a callback on the main thread after a delay, then every period until stopped. A period of
 * 0 runs it once.
 */
public class RepeatTimer {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable task;

    public void schedule(long delay, long period, TimerCallback callback) {
        stop();
        long startTime = SystemClock.uptimeMillis();
        task = new Runnable() {
            @Override
            public void run() {
                if (period > 0) {
                    handler.postDelayed(this, period);
                }
                callback.onTimer(SystemClock.uptimeMillis() - startTime);
            }
        };
        handler.postDelayed(task, delay);
    }

    public void stop() {
        if (task != null) {
            handler.removeCallbacks(task);
            task = null;
        }
    }
}
