/*
 * A value pair of annotated text and the offset mapping that goes with it. equals compares both
 * parts through Intrinsics.areEqual, and hashCode and toString are built from the same two fields.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.jvm.internal.Intrinsics;

public final class TransformedTextHolder {
    public final AnnotatedString text;
    public final OffsetMapping offsetMapping;

    public TransformedTextHolder(AnnotatedString transformed, OffsetMapping offsetMapping) {
        this.text = transformed;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransformedTextHolder)) {
            return false;
        }
        TransformedTextHolder transformedTextHolder = (TransformedTextHolder) obj;
        // areEqual tolerates nulls, so equals works even when a field is null.
        if (!Intrinsics.areEqual(this.text, transformedTextHolder.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offsetMapping, transformedTextHolder.offsetMapping)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so both must be non-null here. The text hash is
        // weighted by 31 before the mapping hash is added.
        return this.offsetMapping.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed label is TransformedText, not the class name.
        StringBuilder sb = new StringBuilder("TransformedText(text=");
        sb.append(text);
        sb.append(", offsetMapping=");
        sb.append(offsetMapping);
        sb.append(')');
        return sb.toString();
    }
}
