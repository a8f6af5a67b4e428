package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's LayoutModifierNode so the code compiles: a modifier node that
 * measures the child it wraps and reports the size it takes.
 */
public interface LayoutModifierNode {
    MeasureResult measure_3p2s80s(RequestFactory scope, Measurable measurable, long constraints);
}
