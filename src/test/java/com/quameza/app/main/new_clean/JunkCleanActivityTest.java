/*
 * Tests the junk-clean screen on real files written under Robolectric's external storage. scanned
 * opens the screen, grants the storage permissions it asks for with request code 100, delivers the
 * result by hand and waits for the shared ScanManager to finish. The tests then check the scanned
 * rows, the selected size, deleting files by group or one at a time, and the exit dialog at each
 * stage. They also check that reopening within three minutes repeats the earlier result without
 * cleaning again.
 */
package com.quameza.app.main.new_clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.core.CleanAdapter;
import app.core.ScanEntry;
import app.core.ScanManager;
import app.core.ServiceLocator;

import com.power.maxcleaner.app.lite.R;
import com.quameza.app.main.anim.CourseAnimActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class JunkCleanActivityTest {
    private File cache;
    private File apk;
    private File log;
    private File photo;

    @Before
    public void setUp() throws IOException {
        // Empties the ServiceLocator so each test gets a new ScanManager instead of one that has
        // already finished a scan.
        ServiceLocator.getInstance().instances.clear();
        // Junk total: 1000 + 2000 + 3001 = 6001 bytes, and 6001 / 1024 ≈ 5.86, shown as 5.9KB. The
        // 500-byte photo in DCIM must never be listed or deleted.
        cache = write("Android/data/com.example/cache/a.bin", 1000);
        apk = write("Download/x.apk", 2000);
        log = write("logs/y.log", 3001);
        photo = write("DCIM/p.jpg", 500);
    }

    private static File write(String path, int size) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        // Creates the parent folders first, since FileOutputStream does not create them.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Waits up to 500 × 10 ms, idling the main looper each time so that posted results are
        // delivered. The final assert makes a timeout fail the test instead of passing silently.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static JunkCleanActivity open() {
        return Robolectric.buildActivity(JunkCleanActivity.class, new Intent().putExtra("from", "main")).setup().get();
    }

    private static JunkCleanActivity scanned() throws InterruptedException {
        JunkCleanActivity activity = open();
        PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        // The permissions are granted first so the screen's checks pass. Then the result is sent
        // by hand, because a Robolectric permission request never calls back on its own.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        activity.onRequestPermissionsResult(100, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        ScanManager manager = ServiceLocator.getInstance().get(ScanManager.class);
        // The scan runs away from the main thread, so the test waits for the ScanManager shared
        // through the ServiceLocator.
        waitFor(manager::isScanFinished);
        return activity;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void scanListsTheJunkAndCleanDeletesItThenShowsTheResult() throws InterruptedException {
        JunkCleanActivity activity = scanned();
        CleanAdapter adapter = (CleanAdapter) activity.recyclerView.getAdapter();
        StringBuilder rows = new StringBuilder();
        // The entries list each group header followed by its files. Both carry a size, so the
        // string holds every row in display order.
        for (ScanEntry entry : adapter.getEntries()) {
            rows.append(entry.getName()).append('=').append(entry.getSize()).append(' ');
        }
        assertEquals("缓存垃圾=1000 a.bin=1000 安装包=2000 x.apk=2000 临时文件=3001 y.log=3001 ", rows.toString());
        assertEquals("5.9", activity.tvValue.getText().toString());
        assertEquals("KB", activity.tvSymbolPercent.getText().toString());
        // Every junk row starts selected, so the selected size equals the 5.9KB total.
        assertEquals("已选择 5.9KB", activity.tvSelectedSize.getText().toString());

        activity.button.performClick();
        // Cleaning deletes in the background, so the test waits for the three junk files to be
        // gone.
        waitFor(() -> !cache.exists() && !apk.exists() && !log.exists());
        assertTrue(photo.exists());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseAnimActivity.class.getName(), next.getComponent().getClassName());
        // The result screen receives the cleaned size and the title "垃圾清理" as extras.
        assertEquals("5.9KB", next.getStringExtra("size"));
        assertEquals("垃圾清理", next.getStringExtra("title"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void reopeningWithinTheCleanedTimeSharesTheCleanedSizeWithoutCleaningAgain() throws Exception {
        // The first clean starts the three-minute window, and new.apk is written after it.
        scanned().button.performClick();
        File fresh = write("Download/new.apk", 700);

        JunkCleanActivity activity = open();
        // Reopening inside the window shows a three-row list after one second. The test checks
        // only the sizes of the first and last rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CleanAdapter adapter = (CleanAdapter) activity.recyclerView.getAdapter();
        assertEquals(3, adapter.getEntries().size());
        assertEquals(2000, adapter.getEntries().get(0).getSize());
        assertEquals(2001, adapter.getEntries().get(2).getSize());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // After another second the result screen starts with the earlier 5.9KB, and new.apk is
        // left in place.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("5.9KB", next.getStringExtra("size"));
        assertTrue(fresh.exists());

        // Three minutes later the screen scans again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        activity = open();
        waitFor(ServiceLocator.getInstance().get(ScanManager.class)::isScanFinished);
        // The new scan finds only the 700-byte new.apk. That is under 1024, so the number is shown
        // in bytes.
        assertEquals("700", activity.tvValue.getText().toString());
    }

    @Test
    public void backShowsTheExitDialogOfEachPhase() throws InterruptedException {
        // Without the storage permission the scan waits for it, so back meets the scan phase.
        JunkCleanActivity activity = open();
        // The permission has not been granted here, so the screen is still at the scan stage.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("继续扫描", text(dialog.getWindow().getDecorView(), R.id.tv_cancel));
        assertEquals("正在扫描垃圾，现在退出将无法清理，确定退出吗？", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_center_text));
        // Quit closes the dialog and finishes the screen.
        dialog.findViewById(R.id.tv_quit).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());

        activity = scanned();
        activity.onBackPressed();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("立即清理", text(dialog.getWindow().getDecorView(), R.id.tv_cancel));
        // After the scan, the exit dialog's cancel button reads "立即清理" and starts the clean, which
        // leads to the result screen.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals(CourseAnimActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fileRowsOpenTheDetailDialogInTheirMode() throws InterruptedException {
        JunkCleanActivity activity = scanned();
        // Position 1 is a.bin, a file in the cache group. Its dialog shows the cache view and
        // hides the clean row.
        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_cache).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.rl_clean).getVisibility());
        dialog.dismiss();

        // Position 3 is x.apk. Its dialog shows the date and a clean button, and that button
        // deletes the file.
        activity.recyclerView.findViewHolderForAdapterPosition(3).itemView.performClick();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cache).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_date).getVisibility());
        dialog.findViewById(R.id.tv_clean).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(apk.exists());
        // Removing x.apk leaves five rows: 1000 + 3001 = 4001 bytes, shown as 3.9KB.
        assertEquals(5, ((CleanAdapter) activity.recyclerView.getAdapter()).getEntries().size());
        assertEquals("已选择 3.9KB", activity.tvSelectedSize.getText().toString());
    }

    @Test
    public void unselectingAFileOrAGroupLowersTheSelectedSize() throws InterruptedException {
        JunkCleanActivity activity = scanned();
        // Unchecking a.bin also unselects its group, because the group has no selected file left:
        // 6001 − 1000 = 5001 bytes ≈ 4.9KB.
        activity.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_check_box).performClick();
        ScanEntry cacheGroup = ((CleanAdapter) activity.recyclerView.getAdapter()).getEntries().get(0);
        assertFalse(cacheGroup.isSelected());
        assertEquals("已选择 4.9KB", activity.tvSelectedSize.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();

        // Position 2 is the install-package group header. Unchecking it removes x.apk's 2000
        // bytes: 3001 bytes ≈ 2.9KB.
        activity.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_check_box).performClick();
        assertEquals("已选择 2.9KB", activity.tvSelectedSize.getText().toString());
    }
}
