package com.quameza.app.main.wechat;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The chat app's folders under external storage tencent/MicroMsg. A leading "*" stands for every
 * account folder.
 */
public class ChatFolders {
    /** The image tabs' folders, in FileImgDetailActivity.TAB_TITLES order. */
    public static final String[] IMAGE_TABS = {"*/image2", "WeiXin", "*/favorite"};
    public static final String VOICE = "*/voice2";
    public static final String RECEIVED = "Download";

    public static List<File> folders(String path) {
        File root = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg");
        List<File> folders = new ArrayList<>();
        if (!path.startsWith("*/")) {
            folders.add(new File(root, path));
            return folders;
        }
        File[] accounts = root.listFiles(File::isDirectory);
        if (accounts != null) {
            for (File account : accounts) {
                folders.add(new File(account, path.substring(2)));
            }
        }
        return folders;
    }
}
