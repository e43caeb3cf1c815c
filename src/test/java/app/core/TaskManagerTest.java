/*
 * Tests the task manager singleton under Robolectric. Starting a request posts a listener event to
 * the main looper, and a repeated id restarts its active task. A released finished task is pooled
 * and then reused for the next id, and stale idle pooled tasks are recycled. Empty ids are
 * ignored, and delayed resumes are capped and respect the allowed flag. Each test resets the
 * singleton and records started ids through a listener that also asserts it runs on the main
 * looper.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ss.android.socialbase.downloader.e.a_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TaskManagerTest {
    private TaskManager manager;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        // Clearing the static instance gives every test a fresh manager, with no tasks or
        // listeners left over from an earlier test.
        TaskManager.instance = null;
        manager = TaskManager.getInstance();
        manager.addListener(new TaskListener() {
            @Override
            public void onTaskEvent(DownloadRequest request, TaskCallback callback, TaskSettings settings) {
                // Fails the test if any event is delivered off the main thread.
                assertSame(Looper.getMainLooper(), Looper.myLooper());
                events.add(request.getId());
            }

            @Override
            public void onInfo(DownloadInfo info) {
            }

            @Override
            public void onError(DownloadInfo info, a_2 error, String message) {
            }

            @Override
            public void onRetry(DownloadInfo info, String message) {
            }

            @Override
            public void onProgress(DownloadInfo info, String text) {
            }
        });
    }

    private void start(String id) {
        manager.start(RuntimeEnvironment.getApplication(), 1, new TaskOptions(), new DownloadRequest(id));
    }

    @Test
    public void startedTaskReachesListenersOnTheMainThread() {
        start("a");
        // Nothing has arrived before the looper runs, which shows the event is posted rather than
        // delivered inline.
        assertTrue(events.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("a"), events);
        assertTrue(manager.findDefaultTask("a").isBusy());
    }

    @Test
    public void secondStartOfAnActiveIdRestartsTheSameTask() {
        start("a");
        // The first task is kept so its identity can be compared after the second start.
        BaseTask first = manager.activeTasks.get("a");
        start("a");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, manager.activeTasks.size());
        assertSame(first, manager.activeTasks.get("a"));
        // The restart reuses the task yet still sends a second event.
        assertEquals(List.of("a", "a"), events);
    }

    @Test
    public void releasedTaskIsReusedForTheNextId() {
        start("a");
        BaseTask task = manager.activeTasks.get("a");
        // STATE_SUCCESS counts as finished: the task leaves activeTasks, stops being busy and
        // enters the pool.
        manager.releaseTask("a", BaseTask.STATE_SUCCESS);
        assertFalse(task.isBusy());
        assertEquals(List.of(task), manager.pooledTasks);

        start("b");
        assertSame(task, manager.activeTasks.get("b"));
        assertTrue(manager.pooledTasks.isEmpty());
        // The reused task now carries the new request in place of the old one.
        assertEquals("b", task.request.getId());
    }

    @Test
    public void unfinishedStateKeepsTheTaskActive() {
        start("a");
        // The test expects state 0 not to count as finished, so nothing moves to the pool.
        manager.releaseTask("a", 0);
        assertTrue(manager.activeTasks.containsKey("a"));
        assertTrue(manager.pooledTasks.isEmpty());
    }

    @Test
    public void cleanupRecyclesOnlyIdleTasksOlderThanTwoMinutes() {
        DefaultTask stale = new DefaultTask();
        DefaultTask busy = new DefaultTask();
        DefaultTask recent = new DefaultTask();
        stale.setRequest(new DownloadRequest("s"));
        busy.busy = true;
        long now = System.currentTimeMillis();
        // 121 s is just past the two-minute limit, and 60 s is within it. Only stale has a
        // request, so a nulled request proves stale was recycled.
        stale.lastUsedTime = now - 121000L;
        busy.lastUsedTime = now - 121000L;
        recent.lastUsedTime = now - 60000L;
        manager.pooledTasks.addAll(List.of(stale, busy, recent));

        manager.cleanupStaleTasks();

        // busy is kept despite its age, and the survivors keep their order.
        assertEquals(List.of(busy, recent), manager.pooledTasks);
        assertNull(stale.request);
    }

    @Test
    public void emptyIdsAreIgnored() {
        start("");
        start(null);
        // Null options together with a null request are ignored as well.
        manager.start(RuntimeEnvironment.getApplication(), 1, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(manager.activeTasks.isEmpty());
        assertTrue(events.isEmpty());
    }

    @Test
    public void resumeRetriesAtMostMaxTimesAndADisallowedTaskStartsOnlyUnderTheNextId() {
        start("a");
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3; i++) {
            // Three resumes are requested with a limit of 2 and a 1000 ms delay, so only two
            // should fire.
            manager.resumeTask("a", 1000L, 2, null, null);
        }
        // At 999 ms no resume has fired yet. One more millisecond brings both allowed resumes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(1, events.size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(3, events.size());

        // Once id a is disallowed, a fresh start of a sends no event.
        manager.setTaskAllowed("a", false);
        start("a");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, events.size());

        // Released with a resume still waiting, the pooled task starts once under the next id.
        manager.resumeTask("a", 1000L, 3, null, null);
        manager.releaseTask("a", BaseTask.STATE_SUCCESS);
        start("b");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // There is one b and no fourth a, so the pending resume never fired under its old id.
        assertEquals(List.of("a", "a", "a", "b"), events);
    }
}
