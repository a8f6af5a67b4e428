package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * A cached drawing node: drawBlock runs against its DensityProvider scope to build what is drawn,
 * and is run again when something it read changes.
 */
public final class ContentDrawer {
    public Function1 drawBlock;

    public ContentDrawer(Function1 drawBlock) {
        this.drawBlock = drawBlock;
    }
}
