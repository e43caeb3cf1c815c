/*
 * Tests the memory boost screen against a fake process list. setUp installs two labelled packages
 * and lists four running processes. MemoryShadow makes each process report as many KB of memory as
 * its pid. The first test waits for the scan, checks the rows, totals and checkboxes, then boosts
 * one app and expects the result screen with type 1. The second test first records a finished
 * type-1 run through CourseAnimActivity; BoostActivity must then skip its scan and go straight to
 * the result screen.
 */
package com.quameza.app.main.boost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Debug;
import android.os.Looper;

import app.core.ServiceLocator;

import com.power.maxcleaner.app.lite.R;
import com.quameza.app.main.anim.CourseAnimActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.util.List;

/**
 * Installs MemoryShadow for every test in this class, so that BoostActivity's memory calls go
 * through it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BoostActivityTest.MemoryShadow.class)
public class BoostActivityTest {
    /** Robolectric reads no process memory: here each process uses as many KB as its pid. */
    @Implements(ActivityManager.class)
    public static class MemoryShadow extends ShadowActivityManager {
        @Implementation
        protected Debug.MemoryInfo[] getProcessMemoryInfo(int[] pids) {
            // Returns one MemoryInfo per pid, in the same order. Only dalvikPss is set, so with
            // the other fields at zero, com.a's pid 1000 becomes 1000 KB and com.b's pid 3000
            // becomes 3000 KB.
            Debug.MemoryInfo[] infos = new Debug.MemoryInfo[pids.length];
            for (int i = 0; i < pids.length; i++) {
                infos[i] = new Debug.MemoryInfo();
                infos[i].dalvikPss = pids[i];
            }
            return infos;
        }
    }

    /**
     * Kept so the first test can ask the shadow which package the boost stopped.
     */
    private ActivityManager activityManager;

    @Before
    public void setUp() {
        // Empties the ServiceLocator so that no scan or finish record from another test decides
        // whether this test's scan is skipped.
        ServiceLocator.getInstance().instances.clear();
        Context context = RuntimeEnvironment.getApplication();
        for (String name : new String[]{"com.a", "com.b"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            // The labels are the upper-case package names, for example "COM.A".
            info.applicationInfo.nonLocalizedLabel = name.toUpperCase();
            shadowOf(context.getPackageManager()).installPackage(info);
        }
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Of the four processes, "gone" names a package that is not installed and "self" is this
        // app. The test expects exactly two rows, com.a and com.b, for a total of 4000 KB.
        shadowOf(activityManager).setProcesses(List.of(
                new ActivityManager.RunningAppProcessInfo("com.a", 1000, new String[]{"com.a"}),
                new ActivityManager.RunningAppProcessInfo("com.b", 3000, new String[]{"com.b"}),
                new ActivityManager.RunningAppProcessInfo("gone", 7, new String[]{"com.gone"}),
                new ActivityManager.RunningAppProcessInfo("self", 9, new String[]{context.getPackageName()})));
    }

    private static BoostActivity open() {
        // The "from" extra is set to "main" and reappears in the intent for the result screen, as
        // the second test checks.
        return Robolectric.buildActivity(BoostActivity.class, new Intent().putExtra("from", "main")).setup().get();
    }

    private static String size(BoostActivity activity) {
        // Joins the number and its unit, for example "3.9" and "MB", into "3.9MB".
        return activity.tvValue.getText() + "" + activity.tvSymbolPercent.getText();
    }

    private static void clickRow(BoostActivity activity, int position) {
        // Clicks the row's checkbox and then idles the main looper so that any posted updates to
        // the totals run before the asserts.
        activity.recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_check_box).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scanListsRunningAppsAndBoostStopsTheSelectedOnes() throws InterruptedException {
        BoostActivity activity = open();
        // The scan finishes away from the main thread. The loop waits up to 300 × 10 ms, idling
        // the looper each time, until the button is enabled, which marks the end of the scan.
        for (int i = 0; i < 300 && !activity.button.isEnabled(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("2", activity.headerCountText.getText().toString());
        // 1000 + 3000 KB = 4000 KB, and 4000 / 1024 ≈ 3.9, shown as "3.9MB".
        assertEquals("3.9MB", size(activity));
        assertEquals("立即加速", activity.button.getText().toString());

        // Rows are newest first: com.b at position 1, com.a at 2.
        clickRow(activity, 1);
        // Unchecking com.b leaves com.a's 1000 KB. That is under 1024, so it stays in KB with one
        // decimal.
        assertEquals("1000.0KB", size(activity));
        // The header checkbox stays unselected while any row is unchecked.
        assertFalse(activity.headerCheckBox.isSelected());

        // The first header click selects every row again (3.9MB). The second clears them all,
        // which shows "0B" and disables the button.
        activity.headerCheckBox.performClick();
        assertEquals("3.9MB", size(activity));
        activity.headerCheckBox.performClick();
        assertEquals("0B", size(activity));
        assertFalse(activity.button.isEnabled());

        shadowOf(Looper.getMainLooper()).idle();
        // With nothing selected, only com.a at position 2 is checked, so the boost must stop that
        // package alone.
        clickRow(activity, 2);
        activity.button.performClick();
        // The shadow keeps the last package passed to killBackgroundProcesses.
        assertEquals("com.a", shadowOf(activityManager).getBackgroundPackage());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseAnimActivity.class.getName(), next.getComponent().getClassName());
        // Type 1 is the result type that the first file expects to show "手机加速".
        assertEquals(1, next.getIntExtra("type", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aBoostDoneAShortWhileAgoSkipsTheScan() {
        // Building CourseAnimActivity with type 1 records a finished boost, so BoostActivity opens
        // inside the skip window.
        Robolectric.buildActivity(CourseAnimActivity.class, new Intent().putExtra("type", 1)).setup();
        BoostActivity activity = open();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseAnimActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("main", next.getStringExtra("from"));
        assertTrue(activity.isFinishing());
        // The skipped screen never loads any rows.
        assertEquals(0, activity.adapter.getDataSize());
    }
}
