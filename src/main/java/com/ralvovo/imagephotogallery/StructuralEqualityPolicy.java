package com.ralvovo.imagephotogallery;

/**
 * Compose's default (structural) equality policy: two values are the same when equals says so.
 */
public final class StructuralEqualityPolicy implements EqualityChecker {
    public static final StructuralEqualityPolicy INSTANCE = new StructuralEqualityPolicy();

    private StructuralEqualityPolicy() {
    }

    @Override
    public boolean areEqual(Object obj, Object obj2) {
        return kotlin.jvm.internal.Intrinsics.areEqual(obj, obj2);
    }
}
