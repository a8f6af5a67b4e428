package com.ralvovo.imagephotogallery;

/**
 * A shadow drawn under the content: its elevation in dp, its shape, whether the content is
 * clipped to the shape, and its ambient and spot colors (packed). Stand-in: like
 * BackgroundElement it only records the values for the chain.
 */
public final class ShadowElement implements ColorFilterHolder {
    public final float elevation;
    public final OutlineShape shape;
    public final boolean clip;
    public final long ambientColor;
    public final long spotColor;

    public ShadowElement(float elevation, OutlineShape shape, boolean clip, long ambientColor, long spotColor) {
        this.elevation = elevation;
        this.shape = shape;
        this.clip = clip;
        this.ambientColor = ambientColor;
        this.spotColor = spotColor;
    }
}
