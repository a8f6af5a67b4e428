package com.ralvovo.imagephotogallery;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain stand-in of Lottie's layer base (com.airbnb.lottie.model.layer.BaseLayer) for the
 * flattened animation contents, whose keyframe animations are the in-tree BaseKeyframeAnimation:
 * it keeps the animations its contents register so the code compiles.
 */
public class BaseLayer {
    public final List<BaseKeyframeAnimation> animations = new ArrayList<>();
    /** The in/out animation: the layer shows only while its value is exactly 1. */
    public ListPagingSource visibilityAnimation;
    public boolean visible = true;
    /** The drawable the layer draws into; redrawn when visibility changes. */
    public com.airbnb.lottie.LottieDrawable drawable;

    public void addAnimation(BaseKeyframeAnimation animation) {
        if (animation == null) {
            return;
        }
        this.animations.add(animation);
    }
}
