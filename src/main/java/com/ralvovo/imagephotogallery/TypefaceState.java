/*
 * A mutable holder of a FontFamily and a synthetic flag that extends ComposableFunctions.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.text.font.FontFamily;

public final class TypefaceState extends ComposableFunctions {
    public FontFamily fontFamily;
    public boolean isSynthetic;
}
