package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The layout callback a ComposableBlock remembers, reporting to target; kind picks what it does.
 * Plain stand-in so the code compiles: nothing in the app builds a ComposableBlock, so the
 * callback does nothing.
 */
public final class IndexedAction implements Function1 {
    public final DelegateState target;
    public final int kind;

    public IndexedAction(DelegateState target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
