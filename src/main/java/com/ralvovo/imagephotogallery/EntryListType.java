package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class EntryListType extends SerializerHolder3 {
    public final SynchronizedLazy entries;
    public final DescriptorKind kind = DescriptorKind.ENUM;

    public EntryListType(String str, int i) {
        super(str, null, i);
        // The entries come from a DeferredComputation2 built from i, the name and this descriptor.
        this.entries = ThemePrefs.lazyValue(new DeferredComputation2(i, str, this));
    }

    @Override
    public final DescriptorRef getElementDescriptor(int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return ((DescriptorRef[]) this.entries.getValue())[i];
    }

    @Override
    public final LazyItemProvider getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof DescriptorRef)) {
            return false;
        }
        DescriptorRef serializerHolder = (DescriptorRef) obj;
        // Only another ENUM descriptor with the same serialName and cached names compares equal.
        if (serializerHolder.getKind() != DescriptorKind.ENUM) {
            return false;
        }
        String serialName = serializerHolder.getSerialName();
        if (!this.serialName.equals(serialName)) {
            return false;
        }
        if (!Intrinsics.areEqual(Dimension2.cachedNames(this), Dimension2.cachedNames(serializerHolder))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Element strings combine as 31*acc + hash, starting at 1, with null counting as 0. One
        // element "A" gives 96, so the result is serialName.hashCode()*31 + 96.
        int hashCode = serialName.hashCode();
        SequenceIterator it = new SequenceIterator(this);
        int i = 1;
        while (it.hasNext()) {
            String string = (String) it.next();
            int i2 = i * 31;
            int elementHash;
            if (string != null) {
                elementHash = string.hashCode();
            } else {
                elementHash = 0;
            }
            i = i2 + elementHash;
        }
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        return ListUtils.joinToString(new SwitchIterable(this, 3), ", ", serialName.concat("("), ")", null, 56);
    }
}
