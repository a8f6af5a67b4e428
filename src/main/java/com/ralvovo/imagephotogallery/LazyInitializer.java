package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * Holds the initializer block handed out by RequiredValueProvider; whoever takes it applies the block.
 */
public final class LazyInitializer {
    public final Function1 initializer;

    public LazyInitializer(Function1 initializer) {
        this.initializer = initializer;
    }
}
