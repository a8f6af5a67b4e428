/*
 * Resolves the left and right text alignments once, at class initialisation, by matching enum
 * names. If a name is absent, its alignment stays ALIGN_NORMAL.
 */
package com.ralvovo.imagephotogallery;

import android.text.Layout;

public abstract class TextAlignments {
    public static final Layout.Alignment startAlignment;
    public static final Layout.Alignment endAlignment;

    static {
        Layout.Alignment[] alignments = Layout.Alignment.values();
        Layout.Alignment leftAlignment = Layout.Alignment.ALIGN_NORMAL;
        // Both start as ALIGN_NORMAL, so if only ALIGN_LEFT exists, endAlignment remains
        // ALIGN_NORMAL.
        Layout.Alignment rightAlignment = leftAlignment;
        int count = alignments.length;

        // ALIGN_LEFT / ALIGN_RIGHT are hidden constants, so they are looked up by name
        for (int index = 0; index < count; ++index) {
            Layout.Alignment alignment = alignments[index];
            if (Preconditions2.areEqual(alignment.name(), "ALIGN_LEFT")) {
                leftAlignment = alignment;
            } else if (Preconditions2.areEqual(alignment.name(), "ALIGN_RIGHT")) {
                rightAlignment = alignment;
            }
        }

        startAlignment = leftAlignment;
        endAlignment = rightAlignment;
    }
}
