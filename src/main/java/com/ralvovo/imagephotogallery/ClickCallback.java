package com.ralvovo.imagephotogallery;

import com.ralvovo.imagephotogallery.Activity_Photo_Gallery.MainActivity.All_Main_Activity;
import com.ralvovo.imagephotogallery.MemoriesClass.MemorySlideShowActivity;

/**
 * One Runnable type for several small follow-up tasks; kind picks the branch and owner must be
 * the type that branch casts to.
 */
public final class ClickCallback implements Runnable {
    public final Object owner;
    public final int kind;

    public ClickCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 3:
                // After the hide copy on the main screen: the selection is cleared, selection
                // mode ends and the list reloads.
                finishHide((All_Main_Activity) ((MediaAsyncTask) this.owner).host);
                return;
            case 4:
                finishHide((All_Main_Activity) ((HideMediaTask) this.owner).target);
                return;
            case 28:
                // Runs once a purchase started from the save button has gone through.
                MemorySlideShowActivity.openSaveActivity(((MemoryClickListener) this.owner).activity);
                return;
            default:
                throw new UnsupportedOperationException("ClickCallback kind " + this.kind);
        }
    }

    private static void finishHide(All_Main_Activity activity) {
        activity.selectedItems.clear();
        activity.clearSelection(false);
        activity.scheduleRefresh();
    }
}
