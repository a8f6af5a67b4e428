/*
 * Clicks on the previous or next button move the shared EditHistory index by one and pass the
 * bitmap at the new index to the PhotoEditorActivity. updateNavigationButtons shows each button
 * only when a step in its direction would land on a valid history entry.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;
import android.view.View;

import com.ralvovo.imagephotogallery.edit.PhotoEditorActivity;

import java.util.LinkedList;

/**
 * The edit history navigator that displays a left and a right buttons to undo/redo.
 */
public final class PhotoNavigationListener implements View.OnClickListener {

    public ContainerHolder callback;
    public PhotoEditorActivity editor;
    /**
     * Its monitor guards each index change together with the bitmap read and the onIndexChanged
     * call.
     */
    public EditHistory pager;
    //props
    public View nextButton;
    public View notificationView;
    public View previousButton;
    //methods
    @Override
    public final void onClick(View view) {
        if (view == previousButton) {
            EditHistory editHistory = pager;
            Bitmap bitmap;
            // The decrement, the bitmap read and the notification run under one lock, so other
            // code that synchronizes on the history never sees the index moved without them.
            synchronized (editHistory) {
                editHistory.currentIndex--;
                bitmap = editHistory.getCurrentBitmap();
                editHistory.onIndexChanged();
            }
            // A null or recycled bitmap is skipped and the editor keeps its current image; false
            // is passed as the second argument of setCurrentBitmap.
            if (bitmap != null && !bitmap.isRecycled()){
                editor.setCurrentBitmap(bitmap, false);
            }
        } else if (view == nextButton) {
            EditHistory editHistory2 = pager;
            Bitmap nextBitmap;
            synchronized (editHistory2) {
                editHistory2.currentIndex++;
                nextBitmap = editHistory2.getCurrentBitmap();
                editHistory2.onIndexChanged();
            }
            if (nextBitmap != null && !nextBitmap.isRecycled()) {
                editor.setCurrentBitmap(nextBitmap, false);
            }
        }
    }
    //methods - update
    public final void updateNavigationButtons() {
        EditHistory editHistory = pager;
        int i = editHistory.currentIndex - 1;
        int visibility = View.INVISIBLE;
        // The 4 equals View.INVISIBLE and 0 equals View.VISIBLE; with three entries and
        // currentIndex 0, previous is hidden because index -1 is out of range, while next is shown
        // for index 1.
        int visibility2 = ((i < 0 || i >= ((LinkedList) editHistory.history).size()) ? 4 : 0);
        previousButton.setVisibility(visibility2);
        int i2 = editHistory.currentIndex + 1;
        if (i2 >= 0 && i2 < ((LinkedList) editHistory.history).size()) {
            visibility = 0;
        }
        nextButton.setVisibility(visibility);
    }
}
