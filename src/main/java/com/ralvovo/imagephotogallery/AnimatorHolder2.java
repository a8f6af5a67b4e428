package com.ralvovo.imagephotogallery;

/**
 * Holds the animator that moves a lazy list's items when they change place. Plain stand-in of the
 * Compose lazy-layout state part the page measurer reads, so it compiles.
 */
public final class AnimatorHolder2 {
    public Object animator;
}
