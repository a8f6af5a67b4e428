package com.ralvovo.imagephotogallery;

/** An image request still loading; painter is the placeholder shown meanwhile, or null. */
public final class LoadingState extends ComponentFactory {
    public final Painter2 painter;

    public LoadingState(Painter2 painter) {
        this.painter = painter;
    }

    @Override
    public Painter2 create() {
        return this.painter;
    }
}
