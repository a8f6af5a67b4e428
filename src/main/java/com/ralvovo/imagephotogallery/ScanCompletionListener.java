/*
 * Called when MediaScannerConnection finishes scanning a path. The kind given at construction
 * picks which screen's static state the callback reads. Kind 0 reads the memory screen's saved
 * title and formats the uri. Kind 1 reads the pager's pending action, and kind 2 reads the private
 * pager's media list. Any other value reads the private screen's selection layout.
 */
package com.ralvovo.imagephotogallery;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.widget.RelativeLayout;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.Pho_Gall_ACT_Img_Pager;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySaveActivity;
import com.ralvovo.imagephotogallery.Private_Gallery.PrivateViewPagerActvity;
import com.ralvovo.imagephotogallery.Private_Gallery.Private_Actvity;

import java.util.ArrayList;
import java.util.Objects;

public final class ScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int kind;

    public ScanCompletionListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        // Each case only reads the owning screen's static state.
        switch (this.kind) {
            case 0: {
                String savedTitle = MemorySaveActivity.savedTitle;
                // Objects.toString gives "null" for a null uri, which the scanner passes when a
                // scan fails, so this does not throw.
                Objects.toString(uri);
                return;
            }
            case 1: {
                String pendingAction = Pho_Gall_ACT_Img_Pager.pendingAction;
                return;
            }
            case 2: {
                ArrayList mediaItems = PrivateViewPagerActvity.mediaItems;
                return;
            }
            // Any kind outside 0 to 2, negative values included, lands here.
            default: {
                RelativeLayout selectItemLayout = Private_Actvity.selectItemLayout;
                return;
            }
        }
    }
}
