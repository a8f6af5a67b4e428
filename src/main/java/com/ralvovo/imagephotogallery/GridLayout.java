package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.gestures.Orientation;

import java.util.List;

/**
 * Plain stand-in of Compose's lazy grid layout info, so the code compiles: the visible items and
 * the scroll orientation.
 */
public final class GridLayout {
    public List items;
    public Orientation orientation;
}
