package com.ralvovo.imagephotogallery;

/**
 * Marks a value that describes how an animation or layout is laid out; callers only pass it on.
 */
public interface AnimationSpec {
}
