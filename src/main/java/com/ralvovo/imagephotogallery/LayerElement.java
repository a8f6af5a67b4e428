package com.ralvovo.imagephotogallery;

/**
 * A graphics layer the content is drawn in, here with an alpha and clipped to its shape.
 * Stand-in: like ColorFilterHolder it only records the values for the chain.
 */
public final class LayerElement implements ColorFilterHolder {
    public final float alpha;
    public final OutlineShape shape;
    public final boolean clip;

    public LayerElement(float alpha, OutlineShape shape, boolean clip) {
        this.alpha = alpha;
        this.shape = shape;
        this.clip = clip;
    }

    /**
     * Appends a layer with the given alpha; every other layer property keeps its default (the
     * defaults mask). A null shape is the rectangle.
     */
    public static ColorFilterHolder layerWithAlpha(ColorFilterHolder modifier, float alpha, OutlineShape shape, int defaults) {
        return modifier.then(new LayerElement(alpha, shape != null ? shape : OutlineShape.RECTANGLE, true));
    }
}
