package com.ralvovo.imagephotogallery;

import java.util.List;

/**
 * Measures a layout's children and sizes the layout; also answers intrinsic size queries. Plain
 * stand-in of Compose's MeasurePolicy, so the flattened layout code compiles; it declares only
 * the members its implementers override.
 */
public interface MeasurePolicy {
    MeasureResult measure_3p2s80s(RequestFactory measureScope, List measurables, long constraints);

    int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width);
}
