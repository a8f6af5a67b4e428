/*
 * Coroutine lambda built as a create, invoke and invokeSuspend trio. Invoke binds a fresh instance
 * to the given command and runs its body at once; that body returns a Boolean without suspending.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlinx.coroutines.flow.SharingCommand;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Suspend predicate over a SharingCommand. It yields true for every phase except START.
 */
public final class StartStateLambda extends SuspendLambda implements TwoArgFunction {
    public Object value;

    @Override
    public final Continuation2 create(Object argument, Continuation2 continuation) {
        StartStateLambda startStateLambda = new StartStateLambda(2, continuation);
        // Each call gets its own instance, so concurrent invocations never share the stored
        // command.
        startStateLambda.value = argument;
        return startStateLambda;
    }

    @Override
    public final Object invoke(Object phase, Object continuation) {
        // The first argument is cast to SharingCommand, so an argument of any other type fails
        // with ClassCastException.
        return ((StartStateLambda) create((SharingCommand) phase, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        GalleryMediaUtils.throwOnFailure(result);
        return Boolean.valueOf(((SharingCommand) this.value) != SharingCommand.START);
    }

    public StartStateLambda(int arity, Continuation2 continuation) {
        super(arity, continuation);
    }
}
