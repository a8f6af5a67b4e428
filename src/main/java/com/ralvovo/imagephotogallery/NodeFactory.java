package com.ralvovo.imagephotogallery;

public final class NodeFactory implements NodeCreator {
    public final ListSourceLambda delegate;

    public NodeFactory(String listSourceName, ListSourceLambda delegate) {
        this.delegate = delegate;
    }

    /**
     * Each call builds a new DrawableObserver that holds a reference to this factory.
     */
    @Override
    public final ContentNode createNode(DrawableHost drawable, RenderOptions params, LayerRoot root) {
        return new DrawableObserver(drawable, root, this);
    }
}
