package com.ralvovo.imagephotogallery;

import java.util.Iterator;

public final class SwitchIterable implements Iterable, kotlin.jvm.internal.markers.KMappedMarker {
    public final int kind;
    public final Object source;

    public SwitchIterable(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        // Kind picks how source is read: 0 a plain array, 1 a SwitchRunnable's target array, 2 a
        // Sequence, otherwise an EntryListType (its element descriptors). A source of the wrong type throws
        // ClassCastException.
        switch (kind) {
            case 0:
                return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) source);
            case 1:
                return new kotlin.collections.IndexingIterator(kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) ((SwitchRunnable) source).target));
            case 2:
                kotlin.sequences.Sequence iterableSource = (kotlin.sequences.Sequence) source;
                return iterableSource.iterator();
            default:
                return kotlinx.serialization.descriptors.SerialDescriptorKt.getElementDescriptors((kotlinx.serialization.descriptors.SerialDescriptor) source).iterator();
        }
    }
}
