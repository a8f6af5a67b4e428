package com.ralvovo.imagephotogallery;

/** An image request that succeeded; painter draws the loaded image. */
public final class SuccessState extends ComponentFactory {
    public final Painter2 painter;
    public final Object result;

    public SuccessState(Painter2 painter, Object result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public Painter2 create() {
        return this.painter;
    }
}
