/*
 * Lists three categories of chat-app files, each with its total size. showRows gets each
 * category's folders through ChatFolders. addRow inflates a row, fills in the name and summed
 * size, and attaches the click action. The two file categories share addGridRow, which opens
 * GridViewReceiveFilesActivity on the same folders and title. Rows are rebuilt on the storage
 * permission answer and on every onRestart.
 */
package com.quameza.app.main.wechat;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.core.BaseViewActivity;
import app.core.PermissionHelper;
import app.core.ProgressFormatter;

import butterknife.BindView;

import com.power.maxcleaner.app.lite.R;
import com.quameza.app.main.file.FileGridAdapter;
import com.quameza.app.main.file.GridViewReceiveFilesActivity;
import com.quameza.app.main.file.img.FileImgDetailActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat-app clean entry: a row a category with the size of its files. Chat images open the
 * image browser; received files and voice open the files grid on their folders. The sizes are
 * read again on coming back.
 */
public class WeChatCleanActivity extends BaseViewActivity {
    @BindView(R.id.iv_close)
    public ImageView ivClose;
    @BindView(R.id.tv_bar_title)
    public TextView tvBarTitle;
    @BindView(R.id.lin_rows)
    public LinearLayout linRows;

    public static void start(Activity activity, String from) {
        Intent intent = new Intent(activity, WeChatCleanActivity.class);
        intent.putExtra("from", from);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wechat_clean;
    }

    @Override
    public void initViews() {
        tvBarTitle.setText("微信专清");
        ivClose.setOnClickListener(view -> finish());
        // Rows appear now only when storage is readable; otherwise onRequestPermissionsResult
        // builds them.
        if (PermissionHelper.requestStorage(this)) {
            showRows();
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        showRows();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any answer to the storage request rebuilds the rows, granted or not.
        if (requestCode == PermissionHelper.REQUEST_STORAGE) {
            showRows();
        }
    }

    public void showRows() {
        // Cleared first because showRows runs again on restart; without this the rows would
        // repeat.
        linRows.removeAllViews();
        List<File> images = new ArrayList<>();
        // The image row sums the folders of every entry in IMAGE_TABS together.
        for (String tab : ChatFolders.IMAGE_TABS) {
            images.addAll(ChatFolders.folders(tab));
        }
        addRow("聊天图片", images, view -> startActivity(new Intent(this, FileImgDetailActivity.class)));
        addGridRow("接收的文件", ChatFolders.folders(ChatFolders.RECEIVED));
        addGridRow("聊天语音", ChatFolders.folders(ChatFolders.VOICE));
    }

    public void addGridRow(String title, List<File> folders) {
        // The row's title becomes the grid screen's title, and the folders captured here are the
        // ones that screen lists.
        addRow(title, folders, view -> GridViewReceiveFilesActivity.start(this, GridViewReceiveFilesActivity.class, title, folders));
    }

    public void addRow(String title, List<File> folders, View.OnClickListener open) {
        View row = getLayoutInflater().inflate(R.layout.item_wechat_row, linRows, false);
        ((TextView) row.findViewById(R.id.tv_name)).setText(title);
        ((TextView) row.findViewById(R.id.tv_size)).setText(ProgressFormatter.format(
                FileGridAdapter.totalSize(FileGridAdapter.listFiles(folders))));
        row.setOnClickListener(open);
        linRows.addView(row);
    }
}
