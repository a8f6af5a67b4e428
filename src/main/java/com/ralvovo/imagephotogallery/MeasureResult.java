package com.ralvovo.imagephotogallery;

import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * Plain stand-in of Compose's MeasureResult (layout size, alignment lines and the placement
 * step), so the flattened layout code compiles.
 */
public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    void placeChildren();

    default Function1 getPlacementBlock() {
        return null;
    }
}
