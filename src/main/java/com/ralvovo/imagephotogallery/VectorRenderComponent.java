package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's VectorComponent, so the code compiles: it keeps the root group, the
 * tint filter and viewport size states and the name; it draws nothing.
 */
public final class VectorRenderComponent {
    public final GroupRenderNode root;
    public final ObservableValue tintFilterState = new ObservableValue(null, null);
    public final ObservableValue viewportSizeState = new ObservableValue(new PackedSize(0L), null);
    public String name = "";

    public VectorRenderComponent(GroupRenderNode root) {
        this.root = root;
    }
}
