package com.ralvovo.imagephotogallery;

/**
 * The colors of text selection: the handle color and the highlight behind selected text (packed
 * Compose colors).
 */
public final class ColorSnapshot {
    public final long handleColor;
    public final long backgroundColor;

    public ColorSnapshot(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }
}
