package com.ralvovo.imagephotogallery;

/**
 * A semantics entry of the composed UI: the bounds it covers on screen, which the accessibility
 * ordering sorts by.
 */
public class FontSpec {
    public RectBounds bounds;
    public LayoutNode outerNode;
    public boolean mergingEnabled;
    public LayoutNodeHolder layoutNode;
    public InteractionState config;

    public FontSpec() {
    }

    public FontSpec(LayoutNode outerNode, boolean mergingEnabled, LayoutNodeHolder layoutNode, InteractionState config) {
        this.outerNode = outerNode;
        this.mergingEnabled = mergingEnabled;
        this.layoutNode = layoutNode;
        this.config = config;
    }

    public RectBounds getBounds() {
        return bounds;
    }
}
