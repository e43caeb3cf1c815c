/*
 * Each subclass fixes only the tab index. onCreateView builds a FileGridAdapter over the layout's
 * views and wires the save button, onResume fills the adapter from that tab's folders, and save
 * reads the adapter's selection. The copies run on a plain background thread that reports each
 * finished file to TickService, so progress moves per file, not per byte.
 */
package com.quameza.app.main.file.img;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.core.ServiceLocator;
import app.core.TickService;

import com.power.maxcleaner.app.lite.R;
import com.quameza.app.main.file.FileGridAdapter;
import com.quameza.app.main.file.dialog.SaveDialog;
import com.quameza.app.main.wechat.ChatFolders;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * An image tab of FileImgDetailActivity: the files grid (FileGridAdapter) on the tab's chat-app
 * folders, listed again each time the tab comes up, and save, which copies the selection into the
 * public Pictures folder off the main thread, one tick a file, while SaveDialog shows the progress.
 */
public abstract class GridViewImgFragment extends Fragment {
    /** The tab's index in ChatFolders.IMAGE_TABS. */
    public final int tab;
    public FileGridAdapter adapter;

    public GridViewImgFragment(int tab) {
        this.tab = tab;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_grid_img, container, false);
        adapter = new FileGridAdapter(requireActivity(), view.findViewById(R.id.grid_fragment),
                view.findViewById(R.id.checkbox_all), view.findViewById(R.id.tv_size_select),
                view.findViewById(R.id.tv_select_size), view.findViewById(R.id.lin_bottom),
                view.findViewById(R.id.tv_detail_delete), view.findViewById(R.id.grid_fragment_null));
        view.findViewById(R.id.tv_detail_save).setOnClickListener(v -> save());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so files that changed while the tab was hidden show up when it
        // returns.
        adapter.load(ChatFolders.folders(ChatFolders.IMAGE_TABS[tab]));
    }

    public void save() {
        // A snapshot of the selection: the thread works from this list even if the user changes
        // the selection meanwhile.
        List<File> files = new ArrayList<>(adapter.selected);
        // With nothing selected, no dialog is made and nothing is copied.
        SaveDialog dialog = files.isEmpty() ? null : SaveDialog.create(getActivity(), files.size());
        if (dialog == null) {
            return;
        }
        dialog.show();
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        TickService tickService = ServiceLocator.getInstance().get(TickService.class);
        new Thread(() -> {
            pictures.mkdirs();
            for (File file : files) {
                // Each file keeps its name, so a file of the same name already in Pictures is
                // overwritten.
                copy(file, new File(pictures, file.getName()));
                // Ticks after every file, failed or not, since copy only logs its errors; three
                // files give three ticks.
                tickService.tick();
            }
        }).start();
    }

    public static void copy(File from, File to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, which ends the loop; each pass writes only the
            // count just read.
            for (int count; (count = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            Log.w("GridViewImgFragment", "Cannot save " + from, e);
        }
    }
}
