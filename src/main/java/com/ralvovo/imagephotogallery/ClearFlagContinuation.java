/*
 * Clears the owner's inSelection flag as a one-argument suspend lambda that never suspends; invoke
 * builds a fresh copy bound to the given continuation through create and runs its body at once
 * with Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class ClearFlagContinuation extends SuspendLambda implements Function1 {
    public final SelectionViewModel owner;

    public ClearFlagContinuation(SelectionViewModel selectionViewModel, Continuation2 continuation2) {
        super(1, continuation2);
        this.owner = selectionViewModel;
    }

    @Override
    public final Continuation2 create(Continuation2 continuation2) {
        return new ClearFlagContinuation(this.owner, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((ClearFlagContinuation) create((Continuation2) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, so in that case the flag is left as it was.
        kotlin.ResultKt.throwOnFailure(obj);
        this.owner.inSelection = false;
        return Unit.INSTANCE;
    }
}
