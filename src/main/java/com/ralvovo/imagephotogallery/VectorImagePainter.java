package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's VectorPainter, so the code compiles: it keeps the root group, its
 * size and auto-mirror states and the render component; it paints nothing.
 */
public final class VectorImagePainter {
    public final GroupRenderNode root;
    public final ObservableValue sizeState = new ObservableValue(new PackedSize(0L), null);
    public final ObservableValue autoMirrorState = new ObservableValue(Boolean.FALSE, null);
    public final VectorRenderComponent renderComponent;

    public VectorImagePainter(GroupRenderNode root) {
        this.root = root;
        this.renderComponent = new VectorRenderComponent(root);
    }
}
