package com.quameza.app.main.file.img;

/**
 * The image tab of chat images (ChatFolders.IMAGE_TABS[0]).
 */
public class GridViewChatImgFragment extends GridViewImgFragment {
    public GridViewChatImgFragment() {
        super(0);
    }
}
