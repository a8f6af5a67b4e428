/*
 * Serial descriptor of ENUM kind whose per-element descriptors are built on demand. Equality
 * depends on enum kind, serial name and cached element names. Hashing and the text form depend on
 * the serial name and element names, not on the descriptor's class.
 */
package com.ralvovo.imagephotogallery;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorKt;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.Iterator;

/**
 * kotlinx-serialization's enum descriptor (kotlinx.serialization.internal.EnumDescriptor): one
 * element per constant, each with its own object descriptor named "serialName.NAME".
 */
public final class EntryListType extends PluginGeneratedSerialDescriptor {
    public final SynchronizedLazy entries;
    public final SerialKind kind = SerialKind.ENUM.INSTANCE;

    public EntryListType(String str, int i) {
        super(str, null, i);
        // Element descriptors come from DeferredComputation2, built with the element count, the
        // name and this descriptor, and are held behind the SynchronizedLazy that only
        // getElementDescriptor reads.
        this.entries = ThemePrefs.lazyValue(new DeferredComputation2(i, str, this));
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        // An index outside the computed array throws ArrayIndexOutOfBoundsException from the array
        // read.
        return ((SerialDescriptor[]) this.entries.getValue())[i];
    }

    @Override
    public final SerialKind getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof SerialDescriptor)) {
            return false;
        }
        SerialDescriptor serializerHolder = (SerialDescriptor) obj;
        // Any SerialDescriptor passes, whatever its class, if it is of ENUM kind, has the same
        // serial name and has equal cached serial-name collections.
        if (serializerHolder.getKind() != SerialKind.ENUM.INSTANCE) {
            return false;
        }
        String serialName = serializerHolder.getSerialName();
        if (!getSerialName().equals(serialName)) {
            return false;
        }
        if (!Intrinsics.areEqual(Platform_commonKt.cachedSerialNames(this), Platform_commonKt.cachedSerialNames(serializerHolder))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = getSerialName().hashCode();
        Iterator it = SerialDescriptorKt.getElementNames(this).iterator();
        // Element names are hashed as a List would be, starting at 1. For the names ["A"], i = 31
        // * 1 + 65 = 96, and the result is serialName.hashCode() * 31 + 96.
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
        // Produces text such as Color(RED, GREEN); a limit of -1 lists every element with no
        // truncation.
        return CollectionsKt.joinToString(SerialDescriptorKt.getElementNames(this), ", ", getSerialName().concat("("), ")", -1, "...", null);
    }
}
