/*
 * Layer node that owns one RenderNode child, built in the constructor with a SwitchLambda draw
 * callback bound to this layer. It keeps the opacity, painter and outline factory it was given. It
 * reports itself as not enabled and not auto-invalidating. handleEvent passes the given properties
 * and its outline factory to DescriptorTable.applyShape.
 */
package com.ralvovo.imagephotogallery;

public final class OverlayLayer extends ContainerNode implements ContentDrawHandler {
    public BorderCache renderer;
    public float opacity;
    public Painter style;
    public OutlineFactory settings;
    public final RenderNode rootNode;

    public OverlayLayer(float f, Painter painter, OutlineFactory outlineFactory) {
        this.opacity = f;
        this.style = painter;
        this.settings = outlineFactory;
        SwitchLambda drawCallback = new SwitchLambda(this, 7);
        RenderNode renderNode = new RenderNode(new DensityProvider(), drawCallback);
        addChild(renderNode);
        this.rootNode = renderNode;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void handleEvent(PropertySetter properties) {
        DescriptorTable.applyShape(properties, this.settings);
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }
}
