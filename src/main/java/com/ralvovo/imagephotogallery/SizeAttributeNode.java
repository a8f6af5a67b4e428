/*
 * TrackerState subclass that adds one mutable long field, sizeBits.
 */
package com.ralvovo.imagephotogallery;

public final class SizeAttributeNode extends TrackerState {
    public long sizeBits;
}
