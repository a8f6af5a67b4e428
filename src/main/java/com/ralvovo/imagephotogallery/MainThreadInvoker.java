/*
 * Function1 whose behavior depends on mode. Mode 0 runs the given Function0 at once when called on
 * the main thread; on any other thread it posts the function to a main-looper Handler kept on the
 * HandlerDispatcher. Any other mode ignores its Unit argument and marks the dispatcher active.
 * Both paths return Unit.
 */
package com.ralvovo.imagephotogallery;

import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class MainThreadInvoker extends Lambda implements Function1 {
    public final int mode;
    public final HandlerDispatcher owner;

    public MainThreadInvoker(HandlerDispatcher handlerDispatcher, int i) {
        super(1);
        this.mode = i;
        this.owner = handlerDispatcher;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                Function0 supplier2 = (Function0) obj;
                if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    supplier2.invoke();
                } else {
                    HandlerDispatcher handlerDispatcher = this.owner;
                    Handler handler = handlerDispatcher.handler;
                    // The Handler is created on the first call made off the main thread and reused
                    // afterwards.
                    if (handler == null) {
                        handler = new Handler(Looper.getMainLooper());
                        handlerDispatcher.handler = handler;
                    }
                    // Posting defers the work, so off the main thread the supplier runs after
                    // invoke has returned.
                    handler.post(new MainThreadTask(2, supplier2));
                }
                return Unit.INSTANCE;
            default:
                Unit unit = (Unit) obj;
                this.owner.isActive = true;
                return Unit.INSTANCE;
        }
    }
}
