/*
 * Pairs a qualifier class with a type class to form a comparable key. of() uses MarkerAnnotation
 * as the qualifier. toString prints only the type name in that case and "@qualifier type"
 * otherwise.
 */
package com.ralvovo.imagephotogallery;

public final class TypeTokenPair {
    public final Class firstType;
    public final Class secondType;

    public TypeTokenPair(Class firstType, Class secondType) {

        this.firstType = firstType;
        this.secondType = secondType;
    }

    public static TypeTokenPair of(Class cls) {
        return new TypeTokenPair(MarkerAnnotation.class, cls);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TypeTokenPair that = (TypeTokenPair) o;
        // Both classes and the exact runtime class must match. The constructor doesn't check for
        // null, so a null field would throw here and in hashCode.
        return this.secondType.equals(that.secondType) && this.firstType.equals(that.firstType);
    }

    @Override
    public final int hashCode() {
        return this.firstType.hashCode() + (this.secondType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        if (this.firstType == MarkerAnnotation.class) {
            return this.secondType.getName();
        }
        return "@" + this.firstType.getName() + " " + this.secondType.getName();
    }
}
