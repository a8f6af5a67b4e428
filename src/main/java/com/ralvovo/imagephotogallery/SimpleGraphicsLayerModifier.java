/*
 * A layout-and-draw node that stores a full set of graphics-layer properties: scale, alpha,
 * translation, rotation, shadows, shape, clip, effects and blending. Measurement passes the
 * constraints straight to the child and reports the child's size. Placement goes through a
 * PlacementBlock that gets this node as well as the child. handleEvent applies the shape to a
 * PropertySetter only when clip is set, and toString prints every property.
 */
package com.ralvovo.imagephotogallery;

public final class SimpleGraphicsLayerModifier extends LayoutNode implements LayoutModifierNode, ContentDrawHandler {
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
    /**
     * A packed value, printed through TransformOrigin.toPackedString.
     */
    public long transformOrigin;
    public OutlineFactory shape;
    public boolean clip;
    public RenderEffectValue renderEffect;
    public long ambientShadowColor;
    public long spotShadowColor;
    public int compositingStrategy;
    public ActionDispatcher3 layerState;
    public int blendMode;
    public ColorFilter2 colorFilter;

    @Override
    public final MeasureResult measure_3p2s80s(RequestFactory factory, Measurable measurable, long constraints) {
        // Constraints pass through unchanged, so this node never changes the child's size.
        HostRef placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        PlacementBlock block = new PlacementBlock(14, placeable, this);
        return factory.createRequest(width, height, java.util.Collections.emptyMap(), block);
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // Auto-invalidation is off, and isEnabled below also reports false.
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void handleEvent(PropertySetter receiver) {
        // Without clip, the receiver is left untouched and the shape is not applied.
        if (!this.clip) {
            return;
        }
        DescriptorTable.applyShape(receiver, this.shape);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SimpleGraphicsLayerModifier(scaleX=");
        sb.append(this.scaleX);
        sb.append(", scaleY=");
        sb.append(this.scaleY);
        sb.append(", alpha = ");
        sb.append(this.alpha);
        sb.append(", translationX=");
        sb.append(this.translationX);
        sb.append(", translationY=");
        sb.append(this.translationY);
        sb.append(", shadowElevation=");
        sb.append(this.shadowElevation);
        sb.append(", rotationX=");
        sb.append(this.rotationX);
        sb.append(", rotationY=");
        sb.append(this.rotationY);
        sb.append(", rotationZ=");
        sb.append(this.rotationZ);
        sb.append(", cameraDistance=");
        sb.append(this.cameraDistance);
        sb.append(", transformOrigin=");
        sb.append((Object) TransformOrigin.toPackedString(this.transformOrigin));
        sb.append(", shape=");
        sb.append(this.shape);
        sb.append(", clip=");
        sb.append(this.clip);
        sb.append(", renderEffect=");
        sb.append(this.renderEffect);
        sb.append(", ambientShadowColor=");
        // Each appendLongKey call is given the label of the field that follows it, because the
        // compositing strategy name on the next line is appended without a label of its own.
        // Reordering these lines would put the labels in the wrong place.
        ViewStateUtils.appendLongKey(this.ambientShadowColor, ", spotShadowColor=", sb);
        ViewStateUtils.appendLongKey(this.spotShadowColor, ", compositingStrategy=", sb);
        sb.append((Object) CompositingStrategyNames.nameOf(this.compositingStrategy));
        sb.append(", blendMode=");
        sb.append((Object) BlendModeNames.nameOf(this.blendMode));
        sb.append(", colorFilter=");
        sb.append(this.colorFilter);
        sb.append(')');
        return sb.toString();
    }
}
