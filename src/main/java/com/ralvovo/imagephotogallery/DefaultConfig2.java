/*
 * Holds one shared DelegatingFactory built from LongFactory.ONE and the structural equality
 * policy.
 */
package com.ralvovo.imagephotogallery;

public abstract class DefaultConfig2 {
    public static final DelegatingFactory DEFAULT_CONFIG = new DelegatingFactory(LongFactory.ONE, StructuralEqualityPolicy.INSTANCE);
}
