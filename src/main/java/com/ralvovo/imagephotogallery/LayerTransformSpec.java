package com.ralvovo.imagephotogallery;

/**
 * The layer properties a graphicsLayer modifier was given, copied onto the layer scope by
 * ActionDispatcher3 kind 3.
 */
public final class LayerTransformSpec {
    public float scaleX;
    public float scaleY;
    public float alpha;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public float rotationX;
    public float rotationY;
    public float rotationZ;
    public float cameraDistance;
    public long transformOrigin;
    public Object shape;
    public boolean clip;
    public Object renderEffect;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
    public int blendMode;
    public ColorFilter2 colorFilter;
}
