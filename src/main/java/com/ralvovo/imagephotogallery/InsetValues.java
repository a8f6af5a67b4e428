package com.ralvovo.imagephotogallery;

/**
 * The shadow a shadow modifier draws: elevation (in dp, scaled by the layer's density), the shape
 * that casts it, whether content is clipped to the shape, and the ambient and spot shadow colours.
 */
public final class InsetValues {
    public float elevation;
    public Object shape;
    public boolean clip;
    public long ambientColor;
    public long spotColor;
}
