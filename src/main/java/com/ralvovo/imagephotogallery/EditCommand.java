package com.ralvovo.imagephotogallery;

/**
 * One edit of the text-input engine, applied to an EditingBuffer.
 */
public interface EditCommand {
    void applyTo(EditingBuffer buffer);
}
