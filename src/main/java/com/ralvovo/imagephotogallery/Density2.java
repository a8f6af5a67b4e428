package com.ralvovo.imagephotogallery;

import java.util.List;

/**
 * Plain stand-in of Compose's lazy-layout measure scope (a Density that also hands out the
 * measurables of an item), so the code compiles; it declares only the members its callers call.
 */
public interface Density2 {
    /** The measurables the item at index emits, composing it first if needed. */
    List getMeasurables(int index);

    /** Direction the measured layout is laid out in. */
    androidx.compose.ui.unit.LayoutDirection getLayoutDirection();
}
