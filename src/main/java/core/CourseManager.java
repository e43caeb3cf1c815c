package core;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Remembers when each kind of result screen (0 clean, 1 boost, 2 cool, 3 battery) last finished,
 * so that a run done a short while ago is not repeated.
 */
public class CourseManager {
    public static final long SKIP_DURATION = 3 * 60 * 1000L;
    public final Map<Integer, Long> finishTimes = new HashMap<>();

    public void recordFinish(int type) {
        finishTimes.put(type, SystemClock.elapsedRealtime());
    }

    public boolean shouldSkipScan(int type) {
        Long time = finishTimes.get(type);
        return time != null && SystemClock.elapsedRealtime() - time < SKIP_DURATION;
    }
}
