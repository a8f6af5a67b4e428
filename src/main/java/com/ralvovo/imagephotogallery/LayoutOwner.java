package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Plain stand-in of flattened Compose internals that share this name, so the code compiles: kind 2
 * is a change-list operation scheduled by ScheduleStage (first the tracker, second the block scope),
 * kind 5 the content lambda of one lazy-layout item (first the ComposeMemoizer, second its
 * PendingRequest). As a composable body it emits nothing.
 */
public final class LayoutOwner implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public LayoutOwner(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
