/*
 * Lets kotlinx.serialization read and write lists as ArrayList by filling in the hooks of
 * CollectionSerializer, given a serializer for the elements. createBuilder and toBuilder both
 * produce an ArrayList. writeElement inserts values into that list at a given index, and toResult
 * hands the same list back unchanged. collectionSize and collectionIterator read an existing
 * collection's size and elements.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.ArrayListClassDesc;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ArrayListSerializer extends CollectionSerializer {
    public final SerialDescriptor descriptor;

    public ArrayListSerializer(Serializer serializer) {
        super(serializer);
        SerialDescriptor descriptor2 = serializer.getDescriptor();
        // Fails at once with a null-parameter exception if the element serializer has no
        // descriptor.
        Intrinsics.checkNotNullParameter(descriptor2, "elementDesc");
        // The list descriptor wraps the element descriptor, so it carries the element type along
        // with the list shape.
        this.descriptor = new ArrayListClassDesc(descriptor2);
    }

    @Override // com.ralvovo.imagephotogallery.CollectionSerializer
    public final Object createBuilder() {
        return new ArrayList();
    }

    @Override // com.ralvovo.imagephotogallery.CollectionSerializer
    public final int sizeOf(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        return arrayList.size();
    }

    @Override // com.ralvovo.imagephotogallery.CollectionSerializer
    public final Iterator collectionIterator(Object obj) {
        Collection collection = (Collection) obj;
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return collection.iterator();
    }

    @Override // com.ralvovo.imagephotogallery.CollectionSerializer
    public final int collectionSize(Object obj) {
        Collection collection = (Collection) obj;
        Intrinsics.checkNotNullParameter(collection, "<this>");
        return collection.size();
    }

    @Override // com.ralvovo.imagephotogallery.CollectionSerializer
    public final Object toBuilder(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "<this>");
        // Copies the given collection, so later inserts change the copy and leave the caller's
        // collection untouched.
        return new ArrayList((Collection) obj);
    }

    @Override // com.ralvovo.imagephotogallery.CollectionSerializer
    public final Object toResult(Object obj) {
        ArrayList arrayList = (ArrayList) obj;
        Intrinsics.checkNotNullParameter(arrayList, "<this>");
        // The builder already is the result type, so it is returned as is, without conversion or
        // copy.
        return arrayList;
    }

    @Override // com.ralvovo.imagephotogallery.CollectionSerializer
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    @Override // com.ralvovo.imagephotogallery.CollectionSerializer
    public final void writeElement(int i, Object obj, Object obj2) {
        ArrayList arrayList = (ArrayList) obj;
        // Dereferences the builder so that a null list fails here with NullPointerException.
        arrayList.getClass();
        // add(i, ...) shifts any later elements right; an index greater than the current size
        // throws IndexOutOfBoundsException, so indices must never run ahead of the list.
        arrayList.add(i, obj2);
    }
}
