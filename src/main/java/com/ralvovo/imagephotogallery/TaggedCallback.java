package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.DisposableEffectResult;

/**
 * The dispose step of an effect; kind picks what target undoes: 5 clears a StateLoader's current
 * holder, 7 lowers a FlagHolder's flag, 9 releases every pin of a RefCountedItem and marks it
 * disposed.
 */
public final class TaggedCallback implements DisposableEffectResult {
    public final Object target;
    public final int kind;

    public TaggedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        switch (this.kind) {
            case 5:
                ((StateLoader) this.target).currentState.setValue(null);
                break;
            case 7:
                ((FlagHolder) this.target).flag = false;
                break;
            default:
                RefCountedItem item = (RefCountedItem) this.target;
                while (item.refCount > 0) {
                    item.release();
                }
                item.isDisposed = true;
                break;
        }
    }
}
