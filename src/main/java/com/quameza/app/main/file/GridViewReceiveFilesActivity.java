/*
 * Shows a grid of the files under folders passed in through the intent. Callers use start, which
 * turns the folders into path strings. initViews sets the bar title, wires the close button and
 * builds the grid's adapter. load then rebuilds File objects from those paths and hands them to
 * the adapter. Loading waits for storage access: it runs at once when access is already given, or
 * later from the permission answer.
 */
package com.quameza.app.main.file;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.BaseViewActivity;
import app.core.PermissionHelper;

import butterknife.BindView;

import com.power.maxcleaner.app.lite.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The files grid (FileGridAdapter) on the folders given in the intent, under the title given with
 * them, once storage may be read.
 */
public class GridViewReceiveFilesActivity extends BaseViewActivity {
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_FOLDERS = "folders";

    @BindView(R.id.grid_fragment)
    public GridView gridFragment;
    @BindView(R.id.tv_size_select)
    public TextView tvSizeSelect;
    @BindView(R.id.tv_select_size)
    public TextView tvSelectSize;
    @BindView(R.id.checkbox_all)
    public CheckBox checkboxAll;
    @BindView(R.id.tv_bar_title)
    public TextView tvBarTitle;
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.tv_detail_delete)
    public TextView tvDetailDelete;
    @BindView(R.id.grid_fragment_null)
    public RelativeLayout gridFragmentNull;
    @BindView(R.id.lin_bottom)
    public LinearLayout linBottom;

    /**
     * Opens the screen (this class or a subclass) on the files under the folders.
     */
    public static void start(Activity activity, Class<? extends GridViewReceiveFilesActivity> screen,
                             String title, List<File> folders) {
        // Intent extras carry a String array rather than Files, so each folder goes in as its
        // path, in list order; two folders give a two-entry array that load turns back into two
        // Files.
        String[] paths = new String[folders.size()];
        for (int i = 0; i < paths.length; i++) {
            paths[i] = folders.get(i).getPath();
        }
        Intent intent = new Intent(activity, screen);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_FOLDERS, paths);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_grid_files;
    }

    @Override
    public void initViews() {
        tvBarTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        ivClose.setOnClickListener(view -> finish());
        // The new adapter is not kept here. load finds it again through gridFragment.getAdapter(),
        // so this constructor must attach it to the grid.
        new FileGridAdapter(this, gridFragment, checkboxAll, tvSizeSelect, tvSelectSize, linBottom,
                tvDetailDelete, gridFragmentNull);
        // When storage can already be read the list loads now; otherwise loading waits for
        // onRequestPermissionsResult.
        if (PermissionHelper.requestStorage(this)) {
            load();
        }
    }

    public void load() {
        List<File> folders = new ArrayList<>();
        // Expects EXTRA_FOLDERS in the intent, as start puts it.
        for (String path : getIntent().getStringArrayExtra(EXTRA_FOLDERS)) {
            folders.add(new File(path));
        }
        ((FileGridAdapter) gridFragment.getAdapter()).load(folders);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, so one granted storage permission is enough to
        // load.
        if (requestCode == PermissionHelper.REQUEST_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            load();
        }
    }
}
