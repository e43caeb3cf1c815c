package com.quameza.app.main.file.img;

/**
 * The image tab of saved images (ChatFolders.IMAGE_TABS[2]).
 */
public class GridViewSaveImgFragment extends GridViewImgFragment {
    public GridViewSaveImgFragment() {
        super(2);
    }
}
