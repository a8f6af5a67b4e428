package com.ralvovo.imagephotogallery;

/**
 * Handles the boxes of an MP4 stream as parseBoxes walks them: says which box types hold child
 * boxes and which carry data, and takes each one, returning the handler for what follows.
 */
public abstract class BoxHandler {
    public Object errorSink;

    public abstract boolean isContainer(String type);

    public abstract boolean isLeaf(String type);

    public abstract BoxHandler handleBox(String type, byte[] payload, long size, BoxContext context);
}
