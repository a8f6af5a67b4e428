/*
 * Collects NodeProvider values from a flow. For each one it wraps an ActionModeBlock in a
 * MutateBlock with Default priority and the shared channel, then runs that block through
 * CoroutineHelpers.runScoped. The constructor binds three ActionCallback instances, tagged 0, 1
 * and 2, to this object. Tag 0 is held behind a LazyDelegate, while tags 1 and 2 are built at once
 * as showAction and hideAction.
 */
package com.ralvovo.imagephotogallery;

import android.view.ActionMode;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActionModeCoroutineCallback implements FlowCollector2 {

    public final Function1 menuCallback;

    public final Function0 gestureController;
    public final View view;

    public final ActionCallback showAction;

    public final ActionCallback hideAction;

    public final LazyDelegate lazyDelegate;

    public ActionMode actionMode;

    public ActionModeHelper actionModeHelper;

    public final CoroutineChannel channel;

    public Runnable finishRunnable;

    public ActionModeCoroutineCallback(View view, Function1 actionFunction, Function0 supplier2) {
        this.view = view;
        this.menuCallback = actionFunction;
        this.gestureController = supplier2;
        this.channel = new CoroutineChannel();
        // Callback tag 0 is wrapped in a LazyDelegate rather than stored directly like tags 1 and
        // 2.
        this.lazyDelegate = new LazyDelegate(new ActionCallback(this, 0));
        this.showAction = new ActionCallback(this, 1);
        this.hideAction = new ActionCallback(this, 2);
    }

    @Override
    public final Object emit(NodeProvider nodeProvider, Continuation continuation) {
        ActionModeBlock block = new ActionModeBlock(this, nodeProvider, null);
        MutationPriority priority = MutationPriority.Default;
        CoroutineChannel coroutineChannel = this.channel;
        Object result = CoroutineHelpers.runScoped(new MutateBlock(priority, coroutineChannel, block, null), continuation);
        // When runScoped suspends, the suspension marker goes back to the collector, and work
        // resumes later through the continuation. Otherwise Unit tells the flow this emission
        // finished.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
