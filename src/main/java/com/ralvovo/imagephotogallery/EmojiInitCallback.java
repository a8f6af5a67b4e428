/*
 * onInitialized hands the work to the view's handler, and run re-processes the text there. run
 * stops if the view or filter has been collected, if the filter is no longer on the view, or if
 * the view is detached. It sets the text only when process returned a different object, then puts
 * back the selection read from that result.
 */
package com.ralvovo.imagephotogallery;

import android.os.Handler;
import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * Once emoji data has loaded, re-processes the text of a view that still uses the filter, keeping
 * its selection. View and filter are held weakly.
 */
public final class EmojiInitCallback extends EmojiCompat.InitCallback implements Runnable {
    public final WeakReference<TextView> viewRef;
    public final WeakReference<InputFilter> filterRef;

    public EmojiInitCallback(TextView textView, InputFilter filter) {
        this.viewRef = new WeakReference<>(textView);
        this.filterRef = new WeakReference<>(filter);
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        TextView textView = viewRef.get();
        if (textView == null) {
            return;
        }
        // getHandler is null while the view is not attached; then nothing is posted and the text
        // stays unprocessed.
        Handler handler = textView.getHandler();
        if (handler != null) {
            handler.post(this);
        }
    }

    @Override
    public void run() {
        TextView textView = viewRef.get();
        InputFilter filter = filterRef.get();
        if (textView == null || filter == null || !isRegistered(textView, filter) || !textView.isAttachedToWindow()) {
            return;
        }
        CharSequence original = textView.getText();
        CharSequence result = EmojiCompat.get().process(original);
        // A same-instance result counts as no change and leaves the view untouched.
        if (original == result) {
            return;
        }
        // The selection is read from the result before setText and written back onto the same
        // Spannable after it; with only one end set, the cursor collapses to that end.
        int selectionStart = Selection.getSelectionStart(result);
        int selectionEnd = Selection.getSelectionEnd(result);
        textView.setText(result);
        if (result instanceof Spannable) {
            Spannable spannable = (Spannable) result;
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(spannable, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(spannable, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(spannable, selectionEnd);
            }
        }
    }

    /**
     * Identity check: an equal but different filter object does not count.
     */
    private static boolean isRegistered(TextView textView, InputFilter filter) {
        InputFilter[] filters = textView.getFilters();
        if (filters == null) {
            return false;
        }
        for (InputFilter registered : filters) {
            if (registered == filter) {
                return true;
            }
        }
        return false;
    }
}
