package com.ralvovo.imagephotogallery;

import java.util.List;

public final class DrawableObserver implements Action2, ContentModel {
    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation state;
    public ShapeData subscription;

    /**
     * Adds the trim animation to the layer and listens to it. Each change calls run(), which
     * invalidates the drawable.
     */
    public DrawableObserver(LottieDrawable lottieDrawable, BaseLayer baseLayer, NodeFactory shapeTrim) {
        this.drawable = lottieDrawable;
        KeyframeProvider trimParser = shapeTrim.delegate;
        this.state = trimParser.create();
        baseLayer.addAnimation(this.state);
        this.state.addListener(this);
    }

    // Floor modulus: the result takes the sign of the divisor.
    public static int floorMod(int x, int y) {
        int r = x % y;
        return (r == 0 || ((x ^ y) >= 0)) ? r : r + y;
    }

    @Override
    public void run() {
        this.drawable.invalidateSelf();
    }

    @Override
    public void onContentsChanged(List contentsBefore, List contentsAfter) {
    }
}
