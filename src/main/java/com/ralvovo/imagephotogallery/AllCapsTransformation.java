/*
 * Upper-cases displayed text with the stored locale and leaves focus changes unhandled.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import java.util.Locale;

public final class AllCapsTransformation implements TransformationMethod {
    public Locale locale;

    @Override
    public final CharSequence getTransformation(CharSequence sequence, View view) {
        // Null input gives null. Other text is converted to a String, so any spans are dropped,
        // and it is then upper-cased with the locale field.
        return sequence != null ? sequence.toString().toUpperCase(locale) : null;
    }

    @Override
    public final void onFocusChanged(View view, CharSequence sequence, boolean focused, int direction, Rect previouslyFocusedRect) {}
}
