/*
 * Runs inserted text through EmojiCompat once emoji data has loaded (state 1) and returns it
 * unchanged in every other state. In states 0 and 3 it registers one lazily created init callback,
 * bound to the text view and this filter, with EmojiCompat.
 */
package com.ralvovo.imagephotogallery;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;
import androidx.emoji2.text.EmojiCompat;

public final class EmojiInputFilter implements InputFilter {
    public EmojiInitCallback initCallback;
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        TextView textView = this.textView;
        // In layout edit mode the input passes through untouched and EmojiCompat is never queried.
        if (textView.isInEditMode()) {
            return charSequence;
        }
        int loadState = EmojiCompat.get().getLoadState();
        if (loadState != 0) {
            if (loadState == 1) {
                // Processing is skipped when every offset is zero, the destination is empty and
                // the source is the very object the view already shows; a null source is also
                // passed through.
                if ((i4 != 0 || i3 != 0 || spanned.length() != 0 || charSequence != textView.getText()) && charSequence != null) {
                    // Only the range [i, i2) is processed, so the source is cut unless that range
                    // already covers all of it.
                    if (!(i == 0 && i2 == charSequence.length())) {
                        charSequence = charSequence.subSequence(i, i2);
                    }
                    charSequence = EmojiCompat.get().process(charSequence, 0, charSequence.length());
                }
                return charSequence;
            } else if (loadState != 3) {
                return charSequence;
            }
        }
        EmojiCompat emojiCompat = EmojiCompat.get();
        // The callback is created once and reused, so repeated calls register the same object.
        if (this.initCallback == null) {
            this.initCallback = new EmojiInitCallback(textView, this);
        }
        emojiCompat.registerInitCallback(this.initCallback);
        return charSequence;
    }
}
