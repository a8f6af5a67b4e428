package com.ralvovo.imagephotogallery;

import androidx.collection.MutableObjectList;
import androidx.collection.MutableScatterMap;

/**
 * Plain stand-in of the window insets listener of Compose's host view (a Compose UI internal) so
 * the code compiles: the insets observers, the insets entry kept for each insets type and the
 * rectangles (such as display cutouts) with the rulers they are written to, by the same index.
 */
public final class ViewInsetsListener {
    public final MutableObjectList observers = new MutableObjectList();
    /** InsetsEntry by insets type (KeyProperty). */
    public final MutableScatterMap rulerStates = new MutableScatterMap();
    /** Holders (ValueHolder6) of android.graphics.Rect values. */
    public final MutableObjectList rectStates = new MutableObjectList();
    /** PaddingKeys for each entry of rectStates. */
    public final CallbackList rectRulers = new CallbackList();
}
