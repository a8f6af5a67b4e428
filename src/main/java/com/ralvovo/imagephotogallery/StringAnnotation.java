package com.ralvovo.imagephotogallery;

public final class StringAnnotation implements TextAnnotation {
    public final String value;

    public StringAnnotation(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof StringAnnotation) && Preconditions2.areEqual(this.value, ((StringAnnotation) obj).value);
    }

    @Override
    public final int hashCode() {
        // Hashing needs a non-null value.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return ViewStateUtils.appendClosing(new StringBuilder("StringAnnotation(value="), this.value, ')');
    }
}
