package com.ralvovo.imagephotogallery;

/** An image request that failed; painter is the error image, or null, and result says why. */
public final class ErrorState extends ComponentFactory {
    public final Painter2 painter;
    public final ErrorResult result;

    public ErrorState(Painter2 painter, ErrorResult result) {
        this.painter = painter;
        this.result = result;
    }

    @Override
    public Painter2 create() {
        return this.painter;
    }
}
