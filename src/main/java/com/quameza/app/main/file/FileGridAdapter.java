/*
 * Keeps two pieces of state, the listed files and the selected subset, and every change to either
 * one ends in changed(). That call redraws the grid and syncs the count, size, select-all box,
 * action buttons and empty view. The constructor wires the grid, select-all and delete listeners
 * and then calls changed() once, so an adapter with no files starts with the empty view showing.
 * load replaces the file list and drops the old selection. The delete path removes only the files
 * that really were deleted.
 */
package com.quameza.app.main.file;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.ProgressFormatter;

import com.power.maxcleaner.app.lite.R;
import com.quameza.app.main.file.dialog.DeleteDialog;
import com.quameza.app.main.file.dialog.VoiceDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The files grid that the files screen and the image tabs share: the files under some folders,
 * selected one by one or all at once, the selected count and size, the actions enabled while
 * something is selected, and delete of the selection after DeleteDialog's confirm. The empty view
 * takes the grid's place when there are no files. Tapping a voice file shows VoiceDialog; tapping
 * any other file selects or unselects it.
 */
public class FileGridAdapter extends BaseAdapter {
    public final Activity activity;
    public final GridView grid;
    public final CheckBox checkboxAll;
    public final TextView tvCount;
    public final TextView tvSize;
    public final ViewGroup actions;
    public final View emptyView;
    public final List<File> files = new ArrayList<>();
    /**
     * A set keeps each file at most once; File equality compares paths, and the LinkedHashSet
     * keeps selection order for the delete loop.
     */
    public final Set<File> selected = new LinkedHashSet<>();

    public FileGridAdapter(Activity activity, GridView grid, CheckBox checkboxAll, TextView tvCount,
                           TextView tvSize, ViewGroup actions, View delete, View emptyView) {
        this.activity = activity;
        this.grid = grid;
        this.checkboxAll = checkboxAll;
        this.tvCount = tvCount;
        this.tvSize = tvSize;
        this.actions = actions;
        this.emptyView = emptyView;
        grid.setAdapter(this);
        // position indexes files directly, because getItem and getView use the same list.
        grid.setOnItemClickListener((parent, view, position, id) -> onItemClick(files.get(position)));
        // By the time this runs, a click has already flipped the box, so isChecked is the new
        // state: checked selects every file, unchecked selects none.
        checkboxAll.setOnClickListener(view -> {
            selected.clear();
            if (checkboxAll.isChecked()) {
                selected.addAll(files);
            }
            changed();
        });
        delete.setOnClickListener(view -> confirmDelete());
        changed();
    }

    /**
     * The files under the folders and their subfolders; a missing folder has none.
     */
    public static List<File> listFiles(List<File> folders) {
        List<File> result = new ArrayList<>();
        for (File folder : folders) {
            // listFiles returns null for a missing folder, a plain file or a read error, and such
            // entries add nothing.
            File[] children = folder.listFiles();
            if (children == null) {
                continue;
            }
            for (File child : children) {
                if (child.isDirectory()) {
                    // Recurses one folder at a time, so files from nested folders are flattened
                    // into the same list.
                    result.addAll(listFiles(Collections.singletonList(child)));
                } else {
                    result.add(child);
                }
            }
        }
        return result;
    }

    public static long totalSize(Iterable<File> files) {
        long size = 0;
        for (File file : files) {
            // length() is 0 for a file that no longer exists, so stale entries do not raise the
            // total.
            size += file.length();
        }
        return size;
    }

    public void load(List<File> folders) {
        files.clear();
        files.addAll(listFiles(folders));
        selected.clear();
        changed();
    }

    public void changed() {
        notifyDataSetChanged();
        tvCount.setText(String.format(Locale.CHINA, "已选 %d 项", selected.size()));
        tvSize.setText(ProgressFormatter.format(totalSize(selected)));
        // Example: with 3 files and 3 selected the box is checked; with 0 files it stays
        // unchecked, even though 0 equals 0.
        checkboxAll.setChecked(!files.isEmpty() && selected.size() == files.size());
        for (int i = 0; i < actions.getChildCount(); i++) {
            // Every child of actions is enabled only while at least one file is selected.
            actions.getChildAt(i).setEnabled(!selected.isEmpty());
        }
        emptyView.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        grid.setVisibility(files.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void toggle(File file) {
        // remove returns false when the file was not selected, so a single call both adds and
        // removes.
        if (!selected.remove(file)) {
            selected.add(file);
        }
        changed();
    }

    public void onItemClick(File file) {
        // The match is case-sensitive: only names ending in exactly .amr open VoiceDialog, and
        // those files are never toggled by a tap.
        if (!file.getName().endsWith(".amr")) {
            toggle(file);
            return;
        }
        VoiceDialog dialog = VoiceDialog.create(activity);
        // create may return null, and in that case the tap does nothing.
        if (dialog != null) {
            dialog.show();
        }
    }

    public void confirmDelete() {
        DeleteDialog dialog = DeleteDialog.create(activity);
        if (dialog == null) {
            return;
        }
        dialog.setListener(action -> {
            // Any button other than the positive one leaves both files and the selection as they
            // were.
            if (action != DialogInterface.BUTTON_POSITIVE) {
                return;
            }
            for (File file : selected) {
                // A file that fails to delete stays in the grid, but the selection is still
                // cleared below.
                if (file.delete()) {
                    files.remove(file);
                }
            }
            selected.clear();
            changed();
        });
        dialog.show();
    }

    /**
     * The image scaled down to about the given size, or null for a file that is no image.
     */
    public static Bitmap thumbnail(File file, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the image size; a file the decoder cannot read leaves both
        // dimensions at 0 or below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        options.inJustDecodeBounds = false;
        // Example: a 4000x3000 image with size 200 gives 3000 / 200 = 15, which the decoder rounds
        // down to 8, producing 500x375.
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / size);
        return BitmapFactory.decodeFile(file.getPath(), options);
    }

    @Override
    public int getCount() {
        return files.size();
    }

    @Override
    public File getItem(int position) {
        return files.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Rows are reused, so each bind below resets the icon, name and checkbox for the
            // current file.
            view = LayoutInflater.from(activity).inflate(R.layout.item_grid_file, parent, false);
        }
        File file = files.get(position);
        ImageView icon = view.findViewById(R.id.iv_icon);
        // The icon's layout height is the target thumbnail size; files that are not images fall
        // back to the generic file icon.
        Bitmap bitmap = thumbnail(file, icon.getLayoutParams().height);
        if (bitmap != null) {
            icon.setImageBitmap(bitmap);
        } else {
            icon.setImageResource(R.drawable.ic_file);
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText(file.getName());
        CheckBox box = view.findViewById(R.id.cb_select);
        box.setChecked(selected.contains(file));
        // The listener is replaced on every bind, so a reused row toggles the file it shows now.
        box.setOnClickListener(v -> toggle(file));
        return view;
    }
}
