/*
 * Holds two final float components; the int constructor keeps x unless bit 0 of the mask is set,
 * and sets y to 0.
 */
package com.ralvovo.imagephotogallery;

public final class Vector2f {
    /**
     * Mask 3 has bit 0 set, so both components are 0.
     */
    public static final Vector2f ORIGIN = new Vector2f(0f, 3);
    public final float xComponent;
    public final float yComponent;

    public Vector2f(float xComponent, float yComponent) {
        this.xComponent = xComponent;
        this.yComponent = yComponent;
    }

    public Vector2f(float xComponent, int defaultMask) {
        this((defaultMask & 1) != 0 ? 0f : xComponent, 0f);
    }
}
