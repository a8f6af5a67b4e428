package com.ralvovo.imagephotogallery;

import java.util.Iterator;

import kotlinx.serialization.KSerializer;

/**
 * The base of the collection serializers, on kotlinx-serialization's own CollectionSerializer:
 * its builder steps go by this code's names (createBuilder, sizeOf, writeElement).
 */
public abstract class CollectionSerializerBase extends kotlinx.serialization.internal.CollectionSerializer {

    public CollectionSerializerBase(KSerializer elementSerializer) {
        super(elementSerializer);
    }

    public abstract Object createBuilder();

    public abstract int sizeOf(Object builder);

    public abstract void writeElement(int index, Object builder, Object element);

    public abstract int collectionSize(Object collection);

    public abstract Iterator collectionIterator(Object collection);

    @Override
    protected final Object builder() {
        return createBuilder();
    }

    @Override
    protected final int builderSize(Object builder) {
        return sizeOf(builder);
    }

    @Override
    protected final void insert(Object builder, int index, Object element) {
        writeElement(index, builder, element);
    }

    @Override
    protected void checkCapacity(Object builder, int size) {
        // The builders grow as elements are written; nothing is reserved ahead.
    }
}
