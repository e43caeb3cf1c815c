/*
 * Drives the WeChat clean screens end to end under Robolectric by writing real files below
 * tencent/MicroMsg or the public Downloads folder and then asserting what each screen shows and
 * does to those files. Each test launches screens from a bare home activity. next follows each
 * started intent by building the named activity and idling the main looper. Files are filled with
 * zero bytes, so each size the screens show comes only from the lengths written. Storage is
 * granted before every test, and the download test revokes it itself.
 */
package com.quameza.app.main.wechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.core.PermissionHelper;
import app.core.ServiceLocator;

import com.power.maxcleaner.app.lite.R;
import com.quameza.app.main.download_clean.DownLoadCleanActivity;
import com.quameza.app.main.file.GridViewReceiveFilesActivity;
import com.quameza.app.main.file.dialog.DeleteDialog;
import com.quameza.app.main.file.dialog.SaveDialog;
import com.quameza.app.main.file.dialog.VoiceDialog;
import com.quameza.app.main.file.img.FileImgDetailActivity;
import com.quameza.app.main.file.img.GridViewImgFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WeChatCleanTest {
    private File root;
    private AppCompatActivity home;

    @Before
    public void setUp() {
        // Empties ServiceLocator's instances before each test, so each test starts with that
        // collection empty.
        ServiceLocator.getInstance().instances.clear();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE);
        // Every WeChat fixture is written under this root.
        root = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg");
        // This is a plain activity that only serves as the launcher that the screens are started
        // from.
        home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * Creates the folder chain if needed and writes exactly size zero bytes, so the file's length
     * equals size.
     */
    private static File write(File dir, String name, int size) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /**
     * Takes the next intent that from started, checks that it targets screen, and then builds,
     * creates and resumes that screen with it. If nothing was started, the intent is null and the
     * call fails.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs work the new screen posted to the main looper, so lists and sizes are filled before
        // assertions.
        idle();
        return activity;
    }

    /**
     * Opens the WeChat entry screen and clicks row row. Row 0 is chat images, 1 is received files
     * and 2 is chat voice, as the first test asserts.
     */
    private <T extends Activity> T openRow(int row, Class<T> screen) {
        WeChatCleanActivity.start(home, "main");
        WeChatCleanActivity entry = next(home, WeChatCleanActivity.class);
        entry.linRows.getChildAt(row).performClick();
        return next(entry, screen);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void clickItem(GridView grid, int position) {
        // The view is null and the id equals the position, so the click is identified by its index
        // into the adapter.
        grid.performItemClick(null, position, position);
    }

    @Test
    public void entryShowsEachCategorysSizeOverEveryAccount() throws IOException {
        // The image total is the four 1024-byte files below: one in a nested folder, two across
        // acc1 and acc2, one in WeiXin and one in favorite. 4 × 1024 = 4096, which shows as
        // "4.0KB".
        write(new File(root, "acc1/image2/ab"), "a", 1024);
        write(new File(root, "acc2/image2"), "b", 1024);
        write(new File(root, "WeiXin"), "c.jpg", 1024);
        write(new File(root, "acc2/favorite"), "d", 1024);
        // 1536 / 1024 gives "1.5KB" for received files, and a file under 1024 bytes shows as whole
        // bytes, "100B".
        write(new File(root, "Download"), "e.pdf", 1536);
        write(new File(root, "acc1/voice2/x"), "f.amr", 100);

        WeChatCleanActivity.start(home, "main");
        WeChatCleanActivity entry = next(home, WeChatCleanActivity.class);
        String[][] rows = {{"聊天图片", "4.0KB"}, {"接收的文件", "1.5KB"}, {"聊天语音", "100B"}};
        assertEquals(rows.length, entry.linRows.getChildCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i][0], text(entry.linRows.getChildAt(i), R.id.tv_name));
            assertEquals(rows[i][1], text(entry.linRows.getChildAt(i), R.id.tv_size));
        }
    }

    @Test
    public void imageBrowserShowsThreeTabsAndATabClickTurnsThePage() throws IOException {
        write(new File(root, "acc1/image2"), "a", 10);
        FileImgDetailActivity browser = openRow(0, FileImgDetailActivity.class);
        GridViewImgFragment first = (GridViewImgFragment) browser.getSupportFragmentManager().getFragments().get(0);
        assertEquals(1, first.adapter.getCount());

        assertEquals(3, browser.magicIndicator.navigator.titles.getChildCount());
        // Clicking the third title (index 2) must move the pager to page 2 once the looper has
        // run.
        browser.magicIndicator.navigator.titles.getChildAt(2).performClick();
        idle();
        assertEquals(2, browser.viewPager.getCurrentItem());
    }

    @Test
    public void filesGridSelectsDeletesOnConfirmOnlyAndThenShowsTheEmptyView() throws IOException {
        File a = write(new File(root, "Download"), "a.doc", 1024);
        File b = write(new File(root, "Download"), "b.doc", 1024);
        GridViewReceiveFilesActivity grid = openRow(1, GridViewReceiveFilesActivity.class);
        assertEquals("接收的文件", grid.tvBarTitle.getText().toString());
        // Delete stays disabled while nothing is selected.
        assertFalse(grid.tvDetailDelete.isEnabled());

        clickItem(grid.gridFragment, 0);
        assertEquals("已选 1 项", grid.tvSizeSelect.getText().toString());
        // Select-all stays unchecked until both items are selected, and it checks itself when the
        // second is picked.
        assertFalse(grid.checkboxAll.isChecked());
        clickItem(grid.gridFragment, 1);
        assertTrue(grid.checkboxAll.isChecked());
        // The first click on select-all clears the selection, giving "0B". The second selects
        // both, 2 × 1024 = "2.0KB".
        grid.checkboxAll.performClick();
        assertEquals("0B", grid.tvSelectSize.getText().toString());
        grid.checkboxAll.performClick();
        assertEquals("2.0KB", grid.tvSelectSize.getText().toString());

        grid.tvDetailDelete.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DeleteDialog);
        // Cancel must leave both files on disk. Only the confirm button on a second dialog deletes
        // them.
        dialog.findViewById(R.id.btn_dialog_action_cancel).performClick();
        assertTrue(a.exists() && b.exists());

        grid.tvDetailDelete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_action_confirm).performClick();
        assertFalse(a.exists() || b.exists());
        assertEquals(0, grid.gridFragment.getAdapter().getCount());
        // Once the list is empty, the empty view shows and the counter reads 0 items.
        assertEquals(View.VISIBLE, grid.gridFragmentNull.getVisibility());
        assertEquals("已选 0 项", grid.tvSizeSelect.getText().toString());
    }

    @Test
    public void saveCopiesTheSelectionToPicturesAndSaveDialogClosesAtFull() throws Exception {
        // There are two images in different accounts, 300 and 500 bytes, so each copy's length can
        // be matched.
        write(new File(root, "acc1/image2"), "a", 300);
        write(new File(root, "acc2/image2"), "b", 500);
        FileImgDetailActivity browser = openRow(0, FileImgDetailActivity.class);
        GridViewImgFragment first = (GridViewImgFragment) browser.getSupportFragmentManager().getFragments().get(0);
        first.adapter.checkboxAll.performClick();
        first.requireView().findViewById(R.id.tv_detail_save).performClick();
        SaveDialog dialog = (SaveDialog) ShadowDialog.getLatestDialog();
        // Sleeps in real time while running main-looper tasks, for up to 500 × 10 ms = 5 s, and
        // stops once the dialog's tickCount reaches 2.
        for (int i = 0; i < 500 && dialog.tickCount < 2; i++) {
            Thread.sleep(10);
            idle();
        }
        // Advances the looper clock 2 s, so delayed tasks run and the dialog reaches 100 and
        // closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(100, dialog.progressBar.getProgress());
        assertFalse(dialog.isShowing());
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Each image is copied into Pictures under its own name with its length unchanged.
        assertEquals(300, new File(pictures, "a").length());
        assertEquals(500, new File(pictures, "b").length());
    }

    @Test
    public void tappingAVoiceFileShowsVoiceDialogInsteadOfSelectingIt() throws IOException {
        write(new File(root, "acc1/voice2"), "v.amr", 100);
        GridViewReceiveFilesActivity grid = openRow(2, GridViewReceiveFilesActivity.class);
        clickItem(grid.gridFragment, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof VoiceDialog);
        // The dialog explains that WeChat encrypts chat audio, so playback is not supported, and
        // the tapped file is not selected.
        assertEquals("由于微信对聊天音频进行加密，暂不支持播放", ((TextView) dialog.findViewById(R.id.rgp_gender_choose)).getText().toString());
        assertEquals("已选 0 项", grid.tvSizeSelect.getText().toString());
    }

    @Test
    public void downloadCleanListsTheDownloadFolderOnceStorageIsGranted() throws IOException {
        // This test alone starts without storage permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(PermissionHelper.STORAGE);
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        write(downloads, "a.apk", 10);
        write(new File(downloads, "sub"), "b.zip", 10);

        DownLoadCleanActivity.start(home);
        DownLoadCleanActivity grid = next(home, DownLoadCleanActivity.class);
        assertEquals(PermissionHelper.REQUEST_STORAGE, shadowOf(grid).getLastRequestedPermission().requestCode);
        // The activity asks for storage with REQUEST_STORAGE and shows the empty view until it
        // gets an answer.
        assertEquals(View.VISIBLE, grid.gridFragmentNull.getVisibility());

        // The shadow grant comes before the callback, so any permission check made while handling
        // the result sees storage granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionHelper.STORAGE);
        grid.onRequestPermissionsResult(PermissionHelper.REQUEST_STORAGE, PermissionHelper.STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The list ends with 2 items from the tree holding a.apk and sub/b.zip.
        assertEquals(2, grid.gridFragment.getAdapter().getCount());
        assertEquals(View.GONE, grid.gridFragmentNull.getVisibility());
    }
}
