/*
 * Adapts one of several back-handling targets to the platform's OnBackInvokedCallback. An integer
 * tag, fixed at construction, decides which cast and which call onBackInvoked makes on the stored
 * target.
 */
package com.ralvovo.imagephotogallery;

import android.window.OnBackInvokedCallback;

import com.google.android.material.motion.MaterialBackHandler;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    /**
     * Selects the branch in onBackInvoked; any value other than 0 to 3 runs the target as a
     * Runnable.
     */
    public final int field;
    public final Object target;

    public BackInvokedCallbackAdapter(Object target, int field) {
        this.field = field;
        this.target = target;
    }

    @Override // android.window.OnBackInvokedCallback
    public final void onBackInvoked() {
        // Only tag 0 tolerates a null target; the other tags cast and call directly, so the target
        // must match the type its tag expects.
        switch (this.field) {
            case 0:
                Function0 callback = (Function0) this.target;
                if (callback != null) {
                    callback.invoke();
                    return;
                }
                return;
            case 1:
                ((AppCompatLayoutFactory) this.target).handleBack();
                return;
            case 2:
                ((MaterialBackHandler) this.target).handleBackInvoked();
                return;
            case 3:
                ((Function0) this.target).invoke();
                return;
            default:
                ((Runnable) this.target).run();
                return;
        }
    }
}
