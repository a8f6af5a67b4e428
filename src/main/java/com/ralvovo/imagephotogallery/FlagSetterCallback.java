package com.ralvovo.imagephotogallery;

public final class FlagSetterCallback extends LambdaBase implements Supplier2<Unit> {
    public final boolean $flag;
    public final LazyCallbackAction $callback;

    public FlagSetterCallback(LazyCallbackAction $callback, boolean $flag) {
        super(0);
        this.$callback = $callback;
        this.$flag = $flag;
    }

    @Override
    public final Object invoke() {
        // The flag is stored before the listener runs, so the listener sees the new value; a
        // missing listener is skipped.
        this.$callback.enabled = this.$flag;
        FunctionReferenceAdapter<Unit> function0 = this.$callback.onEnabledChanged;
        if (function0 != null) {
            ((Supplier2<?>) function0).invoke();
        }
        return Unit.INSTANCE;
    }
}
