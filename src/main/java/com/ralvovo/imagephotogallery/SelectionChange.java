package com.ralvovo.imagephotogallery;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Plain stand-in of the Compose text field value, so the code compiles: the text, its packed
 * selection range and the composing range (null when there is none).
 */
public final class SelectionChange {
    public final AnnotatedString annotatedString;
    public final long selection;
    public final TextRange2 composition;

    public SelectionChange(AnnotatedString annotatedString, long selection, TextRange2 composition) {
        this.annotatedString = annotatedString;
        this.selection = selection;
        this.composition = composition;
    }
}
