package app.core;

import android.util.Log;

/**
 * Stand-in for the analytics service's scene statistics: writes each scene to logcat.
 */
public class StatRecorder {
    public void recordScene(String scene, long time) {
        Log.d("StatRecorder", scene + " " + time);
    }
}
