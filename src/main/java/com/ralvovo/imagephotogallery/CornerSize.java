package com.ralvovo.imagephotogallery;

import androidx.compose.ui.unit.Density;

/**
 * Plain stand-in of Compose's CornerSize so the code compiles (its member carries a mangled name
 * Java cannot implement): a corner radius in pixels for the given shape size.
 */
public interface CornerSize {
    float toPx(long shapeSize, Density density);
}
