/*
 * Two-argument callback whose behaviour is picked by callbackLambdaCase. Case 0 stores the second
 * argument as the request's cache result. Case 1 installs a measure policy built from the
 * request's cache state. Any other value attaches a cache state to the layout node, binds the
 * request to it and then invalidates it. Each branch returns Unit.INSTANCE.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class CallbackLambda2 extends Lambda implements TwoArgFunction {
    public final int callbackLambdaCase;
    public final Request request;

    public CallbackLambda2(Request request, int i) {
        // Arity 2 matches the two-argument invoke below.
        super(2);
        this.callbackLambdaCase = i;
        this.request = request;
    }


    public final Object invoke(Object obj, Object obj2) {
        int i = this.callbackLambdaCase;
        Request request = this.request;
        switch (i) {
            case 0:
                LayoutNodeHolder layoutNode = (LayoutNodeHolder) obj;
                o50 it = (o50) obj2;
                request.getCacheState().result = it;
                return Unit.INSTANCE;
            case 1:
                LayoutNodeHolder layoutNode2 = (LayoutNodeHolder) obj;
                TwoArgFunction it2 = (TwoArgFunction) obj2;
                CacheState cacheState = request.getCacheState();
                // The policy captures the dirty value that the cache state holds at this moment,
                // not a live view of it.
                layoutNode2.setMeasurePolicy(new LayoutMeasurePolicy(cacheState, it2, cacheState.dirty));
                return Unit.INSTANCE;
            default:
                LayoutNodeHolder layoutNode3 = (LayoutNodeHolder) obj;
                Request request2 = (Request) obj2;
                CacheState cacheState2 = layoutNode3.cacheState;
                // The node's existing cache state is reused, and one is created and stored only
                // when absent, so later calls on the same node share it.
                if (cacheState2 == null) {
                    cacheState2 = new CacheState(layoutNode3, request.handler);
                    layoutNode3.cacheState = cacheState2;
                }
                request.state = cacheState2;
                request.getCacheState().invalidate();
                CacheState cacheState3 = request.getCacheState();
                ResultHandler value = request.handler;
                // The update flag is reset and a remeasure requested only when the handler
                // actually changes, so assigning the same handler again does nothing further.
                if (cacheState3.resultHandler != value) {
                    cacheState3.resultHandler = value;
                    cacheState3.setNeedsUpdate(false);
                    LayoutNodeHolder.requestRemeasure(cacheState3.holder, false, 7);
                }
                return Unit.INSTANCE;
        }
    }
}
