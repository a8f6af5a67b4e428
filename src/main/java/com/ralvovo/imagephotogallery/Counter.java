/*
 * Mutable holder for a single int count starting at zero.
 */
package com.ralvovo.imagephotogallery;

public final class Counter {
    public int count;
}
