/*
 * Checks the screen that plays a short animation and then shows a result. A plain host activity
 * calls the static start method, and openStarted builds the queued intent into a
 * CourseAnimActivity. It then moves the main looper two seconds ahead and expects the animation
 * view to be hidden. The second test reads the shared CourseManager to check that a finished run
 * is skipped for its own type only, and only until three minutes have passed.
 */
package com.quameza.app.main.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.core.ServiceLocator;
import core.CourseManager;

import com.power.maxcleaner.app.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CourseAnimActivityTest {
    /**
     * Host whose shadow records the intents sent by CourseAnimActivity.start. Each start queues
     * one intent, and each openStarted call takes it off the queue, so the two must be called in
     * pairs.
     */
    private final Activity caller = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private CourseAnimActivity openStarted() {
        CourseAnimActivity activity = Robolectric.buildActivity(CourseAnimActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // Two seconds of main-looper time must cover the whole animation, because the next line
        // requires the animation view to be GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, activity.findViewById(R.id.iv_anim).getVisibility());
        return activity;
    }

    private static String shown(CourseAnimActivity activity) {
        TextView result = activity.findViewById(R.id.tv_result);
        assertEquals(View.VISIBLE, result.getVisibility());
        // Joins the toolbar title and the result text with a colon so that one assertEquals covers
        // both, for example "深度清理:已清理 5.9KB".
        return ((Toolbar) activity.findViewById(R.id.tool_bar)).getTitle() + ":" + result.getText();
    }

    @Test
    public void eachTypeShowsItsResultAfterTheAnimation() {
        // Type 0 is the only start call here that passes a size and a title, and both show up in
        // the result.
        CourseAnimActivity.start(caller, 0, "5.9KB", "深度清理");
        assertEquals("深度清理:已清理 5.9KB", shown(openStarted()));
        String[] expected = {"手机加速:手机已加速", "手机降温:手机已降温", "省电优化:电池已优化"};
        // Types 1 to 3 take only the "from" value, and type n is compared with expected[n - 1]:
        // type 2 must show the second entry.
        for (int type = 1; type <= 3; type++) {
            CourseAnimActivity.start(caller, type, "main");
            assertEquals(expected[type - 1], shown(openStarted()));
        }
    }

    @Test
    public void aFinishedRunIsSkippedForThreeMinutes() {
        CourseManager manager = ServiceLocator.getInstance().get(CourseManager.class);
        // The manager comes from the process-wide ServiceLocator, so finish times left by earlier
        // tests are cleared first; otherwise type 2 might already count as skipped.
        manager.finishTimes.clear();
        CourseAnimActivity.start(caller, 1, "main");
        openStarted();
        assertTrue(manager.shouldSkipScan(1));
        assertFalse(manager.shouldSkipScan(2));
        // idleFor also moves Robolectric's system clock forward, so three minutes of looper time
        // are enough to end the skip window for type 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        assertFalse(manager.shouldSkipScan(1));
    }
}
