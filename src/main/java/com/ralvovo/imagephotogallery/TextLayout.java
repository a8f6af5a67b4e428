package com.ralvovo.imagephotogallery;

/**
 * A text field's laid-out text as the field reads it. Plain stand-in of Compose's
 * TextLayoutResultProxy, so the field state compiles; members its callers use are added here.
 */
public final class TextLayout {
    /** The layout of the field's text. */
    public androidx.compose.ui.text.TextLayoutResult value;

    /**
     * Maps a packed offset in the decoration box to the inner text field. This stand-in keeps no
     * coordinates of either box, so they are taken to coincide and the offset is returned as is.
     */
    public long translateToLayout(long offset) {
        return offset;
    }
}
