/*
 * Wraps an optional TransformationMethod and adds EmojiCompat emoji processing to its output.
 * getTransformation first applies the wrapped method and then, once EmojiCompat has finished
 * loading, processes emoji over the whole text. onFocusChanged only forwards to the wrapped
 * method.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

public final class SwitchableTransformationMethod implements TransformationMethod {
    public final TransformationMethod wrapped;

    public SwitchableTransformationMethod(TransformationMethod transformationMethod) {
        this.wrapped = transformationMethod;
    }

    @Override // android.text.method.TransformationMethod
    public final CharSequence getTransformation(CharSequence charSequence, View view) {
        // In edit mode (the layout editor preview) the raw text is returned before either the
        // wrapped method or EmojiCompat.get is reached.
        if (view.isInEditMode()) {
            return charSequence;
        }
        TransformationMethod transformationMethod = this.wrapped;
        if (transformationMethod != null) {
            charSequence = transformationMethod.getTransformation(charSequence, view);
        }
        // The wrapped method may return null, and null is passed back without emoji processing.
        if (charSequence != null) {
            androidx.emoji2.text.EmojiCompat emojiSupport = androidx.emoji2.text.EmojiCompat.get();
            // Load state 1 is EmojiCompat's succeeded state. While loading, or after a failure,
            // the text passes through unchanged.
            if (emojiSupport.getLoadState() == 1) {
                androidx.emoji2.text.EmojiCompat instance = androidx.emoji2.text.EmojiCompat.get();
                return instance.process(charSequence, 0, charSequence.length());
            }
        }
        return charSequence;
    }

    @Override // android.text.method.TransformationMethod
    public final void onFocusChanged(View view, CharSequence charSequence, boolean z, int i, Rect rect) {
        TransformationMethod transformationMethod = this.wrapped;
        if (transformationMethod != null) {
            transformationMethod.onFocusChanged(view, charSequence, z, i, rect);
        }
    }
}
