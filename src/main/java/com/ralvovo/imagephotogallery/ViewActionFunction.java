/*
 * A single-argument Kotlin function whose kind selects an action on a PopupLayout. Kind 0 adds a
 * copy of the given BitTreeNode, kind 1 sets the popup content size from a PackedIntPair and
 * refreshes, and any other kind runs the given Function0 on the view's handler thread. Every
 * branch returns Unit.INSTANCE.
 */
package com.ralvovo.imagephotogallery;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ViewActionFunction extends Lambda implements Function1 {
    public final int kind;

    public ViewActionFunction(PopupLayout view, int kind) {
        // The 1 passed to Lambda is the function's arity, matching Function1.
        super(1);
        this.kind = kind;
        this.view = view;
    }

    public final PopupLayout view;

    @Override
    public final Object invoke(Object obj) {
        long packedValue;
        switch (this.kind){
            case 0:
                BitTreeNode node = ((BitTreeNode) obj).copy();

                Preconditions2.checkNotNull(node);
                this.view.addNode(node);
                return Unit.INSTANCE;
            case 1:
                packedValue = ((PackedIntPair) obj).value;

                PopupLayout view = this.view;
                // The packed long is wrapped in a new PackedIntPair, and refresh runs only after
                // the size is set.
                view.setPopupContentSize_fhxjrPA(new PackedIntPair(packedValue));
                view.refresh();

                return Unit.INSTANCE;
            default:
                Function0 runnable = (Function0) obj;
                View view2 = this.view;
                Handler handler = view2.getHandler();
                // The function runs inline when the current thread's looper is the handler's
                // looper. A view with no handler compares null with myLooper, so it runs inline
                // only on a thread that has no looper.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    runnable.invoke();
                } else {
                    Handler handler2 = view2.getHandler();
                    // Otherwise the function is posted wrapped in a DispatchTask; with no handler
                    // it is not run at all.
                    if (handler2 != null) {
                        handler2.post(new DispatchTask(10, runnable));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
