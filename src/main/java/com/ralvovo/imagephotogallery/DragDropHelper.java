/*
 * Takes the clip data from a drag event and hands it to a view's content receiver, tagged with
 * source value 3. Both entry points first call requestDragAndDropPermissions on the activity so
 * the clip's content can be read. They then pick a payload builder by API level and pass the built
 * result to ContentReceiverCompat.receiveContent. The text-view variant also moves the cursor to
 * the drop point inside a batch edit, so the insertion lands there. Both always return true,
 * reporting the drop as handled.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;

public abstract class DragDropHelper {
    public static boolean handleDragIntoTextView(DragEvent dragEvent, TextView textView, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        // Turns the drop coordinates into a character offset, so the collapsed selection, and with
        // it the inserted content, sits where the pointer was released.
        int offsetForPosition = textView.getOffsetForPosition(dragEvent.getX(), dragEvent.getY());
        // The batch groups the selection move and the insertion, and endBatchEdit in finally keeps
        // the batch balanced even if receiving throws.
        textView.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) textView.getText(), offsetForPosition);
            ClipData clipData = dragEvent.getClipData();
            ShareIntentBuilder scannerWrapperRouter;
            // API 31 and above uses AlbumRepository, older builds use the legacy builder. Both
            // receive the same clip and source value 3, so results match.
            if (Build.VERSION.SDK_INT >= 31) {
                int i = 3;
                scannerWrapperRouter = new AlbumRepository(clipData, i);
            } else {
                ClipDataBuilderLegacy clipDataBuilderLegacy = new ClipDataBuilderLegacy();
                clipDataBuilderLegacy.clip = clipData;
                clipDataBuilderLegacy.source = 3;
                scannerWrapperRouter = clipDataBuilderLegacy;
            }
            ContentReceiverCompat.receiveContent(textView, scannerWrapperRouter.build());
        } finally {
            textView.endBatchEdit();
        }
        return true;
    }

    /**
     * Same flow as the text variant, but no selection is moved, for targets that are plain views.
     */
    public static boolean handleDragIntoView(DragEvent dragEvent, View view, Activity activity) {
        activity.requestDragAndDropPermissions(dragEvent);
        ClipData clipData = dragEvent.getClipData();
        ShareIntentBuilder scannerWrapperRouter;
        if (Build.VERSION.SDK_INT >= 31) {
            int i = 3;
            scannerWrapperRouter = new AlbumRepository(clipData, i);
        } else {
            ClipDataBuilderLegacy clipDataBuilderLegacy = new ClipDataBuilderLegacy();
            clipDataBuilderLegacy.clip = clipData;
            clipDataBuilderLegacy.source = 3;
            scannerWrapperRouter = clipDataBuilderLegacy;
        }
        ContentReceiverCompat.receiveContent(view, scannerWrapperRouter.build());
        return true;
    }
}
