package app.core;

/**
 * Called by RepeatTimer on the main thread with the milliseconds since the timer was scheduled.
 */
public interface TimerCallback {
    void onTimer(long leftTime);
}
