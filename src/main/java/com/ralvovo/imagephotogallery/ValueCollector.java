package com.ralvovo.imagephotogallery;

public final class ValueCollector implements CoroutineScope3 {
    public final Reference2 holder;
    public final int kind;

    public ValueCollector(Reference2 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object emit(Object obj, Continuation2 continuation) {
        switch (kind) {
            case 0: {
                holder.value = obj;
                throw new FlowCollectedException(this);
            }
            default: {
                holder.value = obj;
                throw new FlowCollectedException(this);
            }
        }
    }
}
