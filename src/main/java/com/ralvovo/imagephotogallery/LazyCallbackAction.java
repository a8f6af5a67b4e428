package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

public final class LazyCallbackAction extends LazyCallbackBase {
    public final Provider2 lazyCallback;

    public LazyCallbackAction(Provider2 provider2, boolean z10) {
        super(z10);
        this.lazyCallback = provider2;
    }


    /**
     * The provider is resolved when the action runs, and its value must be a Function0.
     */
    @Override
    public final void invokeAction() {
        ((Function0) this.lazyCallback.getValue()).invoke();
    }
}
