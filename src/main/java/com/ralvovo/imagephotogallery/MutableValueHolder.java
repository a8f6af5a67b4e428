package com.ralvovo.imagephotogallery;

/**
 * The scope a produce-state block runs in: reads and writes go to the held state, and the
 * coroutine context is the one of the scope that runs the block.
 */
public final class MutableValueHolder implements PreviewableSource {
    public final Provider2 state;
    public final CoroutineContext coroutineContext;

    public MutableValueHolder(Provider2 state, CoroutineContext coroutineContext) {
        this.state = state;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public Object getValue() {
        return this.state.getValue();
    }

    public void setValue(Object value) {
        ((ObservableValue) this.state).setValue(value);
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }
}
