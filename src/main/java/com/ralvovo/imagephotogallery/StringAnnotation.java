/*
 * Compose AnnotatedString annotation carrying one string, compared and hashed by that string.
 */
package com.ralvovo.imagephotogallery;

public final class StringAnnotation implements androidx.compose.ui.text.AnnotatedString.Annotation {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null-aware comparison through Intrinsics.areEqual.
        return (obj instanceof StringAnnotation) && kotlin.jvm.internal.Intrinsics.areEqual(this.value, ((StringAnnotation) obj).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Example: value "a" prints as StringAnnotation(value=a).
        return new StringBuilder("StringAnnotation(value=").append(this.value).append(')').toString();
    }
}
