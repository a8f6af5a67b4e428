/*
 * Posts an emoji reprocess of an EditText to that view's own Handler, holding the view weakly so a
 * pending refresh does not keep it alive.
 */
package com.ralvovo.imagephotogallery;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public final class EditTextRefresher extends Callback4 implements Runnable {
    public final WeakReference<EditText> viewRef;

    public EditTextRefresher(EditText editText) {
        this.viewRef = new WeakReference<>(editText);
    }

    @Override
    public final void run2() {
        View view = this.viewRef.get();
        // Skips posting once the view is collected or getHandler returns null.
        if (view != null) {
            Handler handler = view.getHandler();
            if (handler != null) {
                handler.post(this);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Re-reads the view, which may be null by now.
        EmojiTextWatcher.reprocess(this.viewRef.get(), 1);
    }
}
