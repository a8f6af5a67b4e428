package com.ralvovo.imagephotogallery;

/**
 * A text field's laid-out text as the field reads it. Plain stand-in of Compose's
 * TextLayoutResultProxy, so the field state compiles; members its callers use are added here.
 */
public final class TextLayout {
    /** The layout of the field's text. */
    public androidx.compose.ui.text.TextLayoutResult value;
}
