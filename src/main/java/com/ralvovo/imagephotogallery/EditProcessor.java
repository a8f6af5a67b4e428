package com.ralvovo.imagephotogallery;

/**
 * Keeps a text field's current value and the buffer edit commands are applied to. Plain stand-in
 * of Compose's EditProcessor (whose fields are private there).
 */
public final class EditProcessor {
    public SelectionChange value;
    public EditingBuffer buffer;
}
