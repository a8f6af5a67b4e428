/*
 * Runs EmojiCompat over text as it is typed into an EditText. onTextChanged processes only the
 * newly inserted range once the library is loaded (state 1). In the loading state (0) or the
 * default, not-yet-started state (3), it instead registers a lazily created EditTextRefresher as
 * an init callback. The static reprocess routine redoes the whole text while keeping the
 * selection. Setting enabled to false turns processing off.
 */
package com.ralvovo.imagephotogallery;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

public final class EmojiTextWatcher implements TextWatcher {
    public EditTextRefresher refresher;
    public final EditText editText;
    public boolean enabled;

    public EmojiTextWatcher(EditText editText) {
        this.editText = editText;
        this.enabled = true;
    }

    // Re-runs processing over the whole text once loading has finished, keeping the selection.
    public static void reprocess(EditText editText, int loadState) {
        // Does nothing unless loading has succeeded and the view is attached.
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiCompat runtime = EmojiCompat.get();
            int length;
            if (editableText == null) {
                length = 0;
            } else {
                length = editableText.length();
            }
            runtime.process(editableText, 0, length);
            // A negative selection end means that end is unset, so only the valid ends are
            // restored. For example, start 4 with end -1 puts the cursor at 4.
            if (selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionStart, selectionEnd);
            } else if (selectionStart >= 0) {
                Selection.setSelection(editableText, selectionStart);
            } else if (selectionEnd >= 0) {
                Selection.setSelection(editableText, selectionEnd);
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText;
        // before <= count skips edits that removed more characters than they added, such as
        // deletions. Spannable is required because processing adds spans in place.
        if (!editText.isInEditMode() && this.enabled && EmojiCompat.isConfigured() && before <= count && (charSequence instanceof Spannable)) {
            int loadState = EmojiCompat.get().getLoadState();
            if (loadState != 0) {
                if (loadState == 1) {
                    Spannable spannable = (Spannable) charSequence;
                    // Only the inserted range is processed. For example, typing 2 characters at
                    // index 5 processes 5 to 7.
                    EmojiCompat.get().process(spannable, start, count + start);
                    return;
                }
                // Any other state, such as failed, returns without registering a callback.
                if (loadState != 3) {
                    return;
                }
            }
            EmojiCompat runtime = EmojiCompat.get();
            // The refresher is created once and reused on later changes.
            if (this.refresher == null) {
                this.refresher = new EditTextRefresher(editText);
            }
            runtime.registerInitCallback(this.refresher);
        }
    }
}
