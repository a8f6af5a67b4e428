/*
 * Mutable holder for a value, a count, a flag and an x/y offset.
 */
package com.ralvovo.imagephotogallery;

public final class AnimationSnapshot {
    public Object value;
    public int count;
    public boolean flag;
    public float offsetX;
    public float offsetY;
}
