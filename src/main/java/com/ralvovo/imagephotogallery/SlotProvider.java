package com.ralvovo.imagephotogallery;

/**
 * Marks a holder of item slots; it declares no members of its own.
 */
public interface SlotProvider {
}
