/*
 * Mutable holder of one int counter, built on ScratchBase; the count starts at zero.
 */
package com.ralvovo.imagephotogallery;

public final class CountingState extends ScratchBase {

    public int count;
}
