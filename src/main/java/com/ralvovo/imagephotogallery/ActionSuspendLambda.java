/*
 * Wraps an ActionCallback as a two-argument suspend block. invoke uses create to build a fresh
 * copy bound to the given completion, then runs that copy's invokeSuspend, which hands the
 * incoming result to ResultUtil.throwOnFailure and then calls perform. Every copy made by create
 * shares the same action.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;

/**
 * Suspend block that runs its action once when resumed.
 */
public final class ActionSuspendLambda extends com.ralvovo.imagephotogallery.SuspendLambdaBase implements com.ralvovo.imagephotogallery.TwoArgFunction {
    public final com.ralvovo.imagephotogallery.ActionCallback action;
    
    public ActionSuspendLambda(com.ralvovo.imagephotogallery.ActionCallback action, com.ralvovo.imagephotogallery.Continuation2 completion) {
        super(2, completion);
        this.action = action;
    }

    @java.lang.Override()
    public final com.ralvovo.imagephotogallery.Continuation2 create(java.lang.Object value, com.ralvovo.imagephotogallery.Continuation2 completion) {
        return new ActionSuspendLambda(action, completion);
    }

    @java.lang.Override()
    public final java.lang.Object invoke(java.lang.Object scope, java.lang.Object completion) {
        // The scope is cast to BaseModel3, so any other type throws ClassCastException. Its value
        // is otherwise unused, because create ignores its first argument.
        ActionSuspendLambda lambda = (ActionSuspendLambda) create((com.ralvovo.imagephotogallery.BaseModel3) scope, (com.ralvovo.imagephotogallery.Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        // Whatever invokeSuspend returns is discarded, and invoke always returns Unit.
        return unit;
    }
    
    @java.lang.Override()
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ResultUtil.throwOnFailure(result);
        action.perform();
        return Unit.INSTANCE;
    }
}
