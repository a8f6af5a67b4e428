/*
 * Collector that writes each emitted value into a MutableValueHolder and returns Unit without
 * suspending. Both mode branches do the same thing.
 */
package com.ralvovo.imagephotogallery;

public final class ValueEmitter implements CoroutineScope3 {
    public final int mode;
    public final PreviewableSource stateHolder;

    public ValueEmitter(PreviewableSource stateHolder, int i) {
        this.mode = i;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        switch (this.mode) {
            case 0:
                ((MutableValueHolder) this.stateHolder).setValue(obj);
                return kotlin.Unit.INSTANCE;
            default:
                ((MutableValueHolder) this.stateHolder).setValue(obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
