package com.ralvovo.imagephotogallery;

/**
 * The colors of a tile (packed color longs): its background, and the colors of its content and
 * its label when enabled and when disabled.
 */
public final class ComposeContent {
    public final long borderColor;
    public final long textEnabled;
    public final long backgroundEnabled;
    public final long textDisabled;
    public final long backgroundDisabled;

    public ComposeContent(long borderColor, long textEnabled, long backgroundEnabled, long textDisabled, long backgroundDisabled) {
        this.borderColor = borderColor;
        this.textEnabled = textEnabled;
        this.backgroundEnabled = backgroundEnabled;
        this.textDisabled = textDisabled;
        this.backgroundDisabled = backgroundDisabled;
    }
}
