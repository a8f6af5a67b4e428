package com.ralvovo.imagephotogallery;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only the int, long, byte and short value descriptors count here.
 */
public abstract class InlineTypeChecks {
    public static final Set inlineTypes = ArrayCopier.toSet(new InlineType[]{IntValueSerializer.descriptor, LongValueSerializer.descriptor, ByteValueSerializer.descriptor, ShortValueSerializer.descriptor});

    public static final boolean isInlineType(InlineType inlineType) {
        Intrinsics.checkNotNullParameter(inlineType, "<this>");
        // Both checks must pass: the type reports itself inline and is one of the four
        // descriptors.
        if (!inlineType.isInline() || !inlineTypes.contains(inlineType)) {
            return false;
        }
        return true;
    }
}
