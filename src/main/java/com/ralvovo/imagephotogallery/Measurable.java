package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's Measurable (a child that is measured once under given constraints
 * and can answer intrinsic size queries), so the flattened layout code compiles; it declares only
 * the members its callers call.
 */
public interface Measurable {
    /** Measures under the packed constraints. */
    HostRef measure(long constraints);

    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
