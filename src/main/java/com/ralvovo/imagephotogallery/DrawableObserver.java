/*
 * Connects a Lottie keyframe animation to its drawable. The constructor builds the animation from
 * the NodeFactory's delegate value, registers it on the layer and subscribes to it, so each value
 * change invalidates the LottieDrawable and forces a redraw. It also exposes the node name as a
 * Content and ignores content lists.
 */
package com.ralvovo.imagephotogallery;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.List;

public final class DrawableObserver implements BaseKeyframeAnimation.AnimationListener, Content {
    public final String name;
    public final LottieDrawable drawable;
    public final BaseKeyframeAnimation state;
    public ShapeData subscription;

    /**
     * Adds the trim animation to the layer and listens to it. Each change calls onValueChanged(), which
     * invalidates the drawable.
     */
    public DrawableObserver(LottieDrawable lottieDrawable, BaseLayer baseLayer, NodeFactory shapeTrim) {
        this.name = shapeTrim.name;
        this.drawable = lottieDrawable;
        AnimatableValue trimParser = shapeTrim.delegate;
        this.state = trimParser.createAnimation();
        baseLayer.addAnimation(this.state);
        this.state.addUpdateListener(this);
    }

    // Floor modulus: the result takes the sign of the divisor.
    public static int floorMod(int x, int y) {
        int r = x % y;
        // floorMod(-7, 3): r is -1 and the signs differ, so -1 + 3 gives 2; floorMod(7, 3) stays
        // 1.
        return (r == 0 || ((x ^ y) >= 0)) ? r : r + y;
    }

    @Override
    public void onValueChanged() {
        this.drawable.invalidateSelf();
    }

    @Override
    public void setContents(List contentsBefore, List contentsAfter) {
    }

    @Override
    public String getName() {
        return this.name;
    }
}
