package com.ralvovo.imagephotogallery;

/**
 * Abstract class to define default spacing constant.
 */
public abstract class DefaultSpacing {
    /**
     * Shared spacing constant. Being a compile-time constant, its value is inlined into callers,
     * so changing it needs them recompiled.
     */
    public static final float SPACING =  10;
}
