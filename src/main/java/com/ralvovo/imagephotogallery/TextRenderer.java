package com.ralvovo.imagephotogallery;

/**
 * Lays out and paints a text field's text. Plain stand-in of Compose's TextDelegate, so the field
 * state compiles; only the members its callers use.
 */
public final class TextRenderer {
    /** The density the text is laid out with. */
    public androidx.compose.ui.unit.Density density;

    /** The (transformed) text being laid out; null until set. */
    public androidx.compose.ui.text.AnnotatedString text;
}
