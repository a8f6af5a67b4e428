/*
 * Base serializer for collections that writes every element through one shared element serializer.
 * It reads elements back one index at a time and hands each to the subclass through writeElement,
 * which fills the builder.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

import java.util.Iterator;

public abstract class CollectionSerializer extends CollectionSerializerBase {
    public final Serializer elementSerializer;

    public abstract void writeElement(int index, Object builder, Object element);

    public CollectionSerializer(Serializer elementSerializer) {
        super(elementSerializer);
        this.elementSerializer = elementSerializer;
    }

    @Override
    public void serialize(Encoder encoder, Object collection) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // The size is read before iterating, and exactly that many elements are taken from the
        // iterator, so the iterator must yield at least size items or next throws.
        int size = collectionSize(collection);
        kotlinx.serialization.descriptors.SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder elementEncoder = encoder.beginCollection(descriptor, size);
        Iterator collectionIterator = collectionIterator(collection);
        for (int index = 0; index < size; index++) {
            elementEncoder.encodeSerializableElement(getDescriptor(), index, this.elementSerializer, collectionIterator.next());
        }
        elementEncoder.endStructure(descriptor);
    }

    @Override
    public void readElement(CompositeDecoder decoder, int index, Object builder, boolean checkIndex) {
        // checkIndex is ignored. Each element is decoded with no previous value and passed to
        // writeElement together with its index.
        writeElement(index, builder, decoder.decodeSerializableElement(getDescriptor(), index, this.elementSerializer, null));
    }
}
