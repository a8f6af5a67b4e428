/*
 * Copies a TextView's text direction heuristic onto a StaticLayout builder, and reports whether
 * the view scrolls horizontally, reading both values straight from the TextView.
 */
package com.ralvovo.imagephotogallery;

import android.text.StaticLayout;
import android.widget.TextView;

public final class StaticLayoutTextDirection extends TextDirectionDelegate {
    @Override
    public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
        builder.setTextDirection(textView.getTextDirectionHeuristic());
    }

    @Override
    public boolean isHorizontallyScrollable(TextView textView) {
        return textView.isHorizontallyScrollable();
    }
}
