package com.ralvovo.imagephotogallery;

/**
 * Layout metrics input.
 */
public final class TextLayoutMetrics {
    public final FontSpec font;
    public final int weight;
    public final int style;
    public final int stretch;
    public final int maxLines;
    public final long fontFlags;

    /**
     * Creates a metrics bundle.
     *
     * @param font      font spec
     * @param weight    weight
     * @param style     style
     * @param stretch   stretch
     * @param maxLines  maximum lines
     * @param fontFlags font flags
     */
    public TextLayoutMetrics(FontSpec font, int weight, int style, int stretch, int maxLines, long fontFlags) {
        // Values are stored unchecked, so a null font or a zero or negative maxLines passes
        // through as given.
        this.font = font;
        this.weight = weight;
        this.style = style;
        this.stretch = stretch;
        this.maxLines = maxLines;
        this.fontFlags = fontFlags;
    }
}
