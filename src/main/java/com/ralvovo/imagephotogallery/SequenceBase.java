package com.ralvovo.imagephotogallery;

/**
 * A sequence that can fold a further take or drop into itself instead of wrapping.
 */
public interface SequenceBase extends IterableContainer {
    IterableContainer take(int n);

    IterableContainer drop(int n);
}
