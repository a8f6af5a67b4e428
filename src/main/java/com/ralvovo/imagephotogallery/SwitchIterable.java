package com.ralvovo.imagephotogallery;

import java.util.Iterator;

public final class SwitchIterable implements Iterable, ArrayIteratorProvider {
    public final int kind;
    public final Object source;

    public SwitchIterable(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        // Kind picks how source is read: 0 a plain array, 1 a SwitchRunnable's target array, 2 an
        // IterableSource, otherwise an EntryListType. A source of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return DataProcessorKt.arrayIterator((Object[]) source);
            case 1:
                return new ArrayIteratorWrapper(DataProcessorKt.arrayIterator((Object[]) ((SwitchRunnable) source).target));
            case 2:
                IterableSource iterableSource = (IterableSource) source;
                return new SourceIterator(iterableSource);
            default:
                return new SequenceIterator((EntryListType) source);
        }
    }
}
