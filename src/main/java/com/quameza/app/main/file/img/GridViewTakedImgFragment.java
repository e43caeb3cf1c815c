package com.quameza.app.main.file.img;

/**
 * The image tab of downloaded images (ChatFolders.IMAGE_TABS[1]).
 */
public class GridViewTakedImgFragment extends GridViewImgFragment {
    public GridViewTakedImgFragment() {
        super(1);
    }
}
