package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function2;

/**
 * Plain stand-in of a Compose alignment line (HorizontalAlignmentLine) so the code compiles: a key
 * for a position a layout reports, with the function that merges two positions met for it.
 */
public final class XAxisFlag extends WrapperBase {
    public XAxisFlag(Function2 merger) {
        super(merger);
    }
}
