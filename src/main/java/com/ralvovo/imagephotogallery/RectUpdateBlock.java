package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Plain stand-in of the bring-into-view request a node launches for a rectangle (a Compose UI
 * internal) so the code compiles: the stand-in node tree has no scrolling parents to ask, so the
 * request completes at once.
 */
public final class RectUpdateBlock extends Lambda implements Function2 {
    public final CallbackAttachListener listener;
    public final Rect2 rect;

    public RectUpdateBlock(CallbackAttachListener listener, Rect2 rect, Continuation completion) {
        super(2);
        this.listener = listener;
        this.rect = rect;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
