/*
 * Opens the shared files grid screen on exactly one folder, the public Download directory, with
 * its own title string.
 */
package com.quameza.app.main.download_clean;

import android.app.Activity;
import android.os.Environment;

import com.quameza.app.main.file.GridViewReceiveFilesActivity;

import java.util.Collections;

/**
 * Download clean: the files grid on the public Download folder.
 */
public class DownLoadCleanActivity extends GridViewReceiveFilesActivity {
    public static void start(Activity activity) {
        // The single-element list means that only the Download directory and its subfolders are
        // scanned.
        start(activity, DownLoadCleanActivity.class, "下载清理", Collections.singletonList(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)));
    }
}
