/*
 * Holds one float constant, 1.0f, which Java inlines at each use.
 */
package com.ralvovo.imagephotogallery;

public abstract class UnitScale {

    public static final float value = 1.0f;
}
