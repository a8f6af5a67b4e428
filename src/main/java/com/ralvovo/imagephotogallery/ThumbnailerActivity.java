package com.ralvovo.imagephotogallery;

import android.os.Bundle;

/**
 * Base of the thumbnail grid screens. After the layout and views are set up, the loading view is
 * shown and the media is loaded once permission is there. Selection is driven by the subclass;
 * the list, its selection map and image requests come from PhotoHost.
 */
public abstract class ThumbnailerActivity extends PhotoHost {

    public abstract void showLoadingView();

    public abstract void checkPermissionAndLoad();

    public abstract void disableTransition();

    public abstract boolean useDefaultLayout();

    public abstract void onReset();

    public abstract void onPositionSelected(int position);

    public abstract void clearSelection(boolean enabled);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showLoadingView();
        checkPermissionAndLoad();
    }
}
