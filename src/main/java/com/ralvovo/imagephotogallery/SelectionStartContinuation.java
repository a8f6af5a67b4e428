package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The pointer-input block of a text field's context-menu gestures (beside ClearFlagContinuation).
 * Plain stand-in: the context menu is Compose's own toolkit, so the block detects no gesture and
 * finishes without suspending.
 */
public final class SelectionStartContinuation extends SuspendLambda implements Function1 {
    public final SelectionHandler owner;

    public SelectionStartContinuation(SelectionHandler owner, Continuation2 continuation2) {
        super(1, continuation2);
        this.owner = owner;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2) {
        return new SelectionStartContinuation(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SelectionStartContinuation) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result is rethrown here.
        kotlin.ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
