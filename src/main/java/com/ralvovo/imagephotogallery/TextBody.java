/*
 * Wraps a value's string form with a flag that decides whether toString returns it raw or quoted,
 * plus an optional descriptor that must be inline. Equality and hashing use only the text and the
 * flag.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.serialization.descriptors.SerialDescriptor;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class TextBody extends AbstractNamedValue {
    public final SerialDescriptor contentType;
    public final String content;
    public final boolean prettyPrint;

    public TextBody(Serializable body, boolean prettyPrint, SerialDescriptor contentType) {
        Intrinsics.checkNotNullParameter(body, "body");
        this.prettyPrint = prettyPrint;
        this.contentType = contentType;
        // The text is taken once from body.toString(), so content stays fixed for this object's
        // lifetime.
        this.content = body.toString();
        // The check runs after the fields are set: a non-null descriptor that is not inline throws
        // IllegalArgumentException.
        if (contentType != null && !contentType.isInline()) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    @Override
    public final String describe() {
        return content;
    }

    @Override
    public final boolean isSuccess() {
        return prettyPrint;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TextBody.class != o.getClass()) {
            return false;
        }
        TextBody textBody = (TextBody) o;
        // contentType is not compared, so two bodies that differ only in descriptor are equal.
        return prettyPrint == textBody.prettyPrint && Intrinsics.areEqual(content, textBody.content);
    }

    @Override
    public final int hashCode() {
        return content.hashCode() + ((Boolean.hashCode(prettyPrint) + 0) * 31);
    }

    @Override
    public final String toString() {
        boolean prettyPrint = this.prettyPrint;
        String text = this.content;
        // Without the flag the raw text is returned; with it, StringQuoting.appendQuoted builds
        // the quoted form.
        if (!prettyPrint) {
            return text;
        }
        StringBuilder sb = new StringBuilder();
        StringQuoting.appendQuoted(sb, text);
        String text2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(text2, "toString(...)");
        return text2;
    }
}
