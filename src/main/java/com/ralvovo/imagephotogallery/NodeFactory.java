/*
 * A Lottie content model that stores a name and an animatable value. When Lottie asks it for
 * content, it returns a new DrawableObserver built from the drawable, the layer and this model.
 */
package com.ralvovo.imagephotogallery;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class NodeFactory implements ContentModel {
    public final String name;
    public final AnimatableValue delegate;

    public NodeFactory(String listSourceName, AnimatableValue delegate) {
        this.name = listSourceName;
        this.delegate = delegate;
    }

    /**
     * Each call builds a new DrawableObserver.
     */
    @Override
    public final Content toContent(LottieDrawable drawable, LottieComposition composition, BaseLayer root) {
        return new DrawableObserver(drawable, root, this);
    }
}
