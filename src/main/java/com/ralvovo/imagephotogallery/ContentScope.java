package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's Measurable (a child that can be measured once under given
 * constraints), so the code compiles; it declares only the members its callers call.
 */
public interface ContentScope {
    /** Measures under the packed constraints and gives the resulting placeable. */
    Object measure(long constraints);
}
