package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

/**
 * Runnable posted to the main thread's handler: runs the given block there. kind is kept as the
 * caller passed it.
 */
public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Function0 block;

    public MainThreadTask(int kind, Function0 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public void run() {
        this.block.invoke();
    }
}
