/*
 * Tells whether a serial descriptor is one of the four unsigned inline types: UInt, ULong, UByte
 * or UShort.
 */
package com.ralvovo.imagephotogallery;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class InlineTypeChecks {
    public static final Set inlineTypes = kotlin.collections.SetsKt.setOf(new SerialDescriptor[]{kotlinx.serialization.internal.UIntSerializer.INSTANCE.getDescriptor(), kotlinx.serialization.internal.ULongSerializer.INSTANCE.getDescriptor(), kotlinx.serialization.internal.UByteSerializer.INSTANCE.getDescriptor(), kotlinx.serialization.internal.UShortSerializer.INSTANCE.getDescriptor()});

    public static final boolean isInlineType(SerialDescriptor inlineType) {
        Intrinsics.checkNotNullParameter(inlineType, "<this>");
        // Both conditions must hold, so an inline descriptor of any other type returns false, as
        // does a non-inline descriptor.
        if (!inlineType.isInline() || !inlineTypes.contains(inlineType)) {
            return false;
        }
        return true;
    }
}
