package com.ralvovo.imagephotogallery;

public interface ContentRenderer2 {

    /**
     * This is the only abstract method, so implementations can be written as lambdas.
     */
    void render(Object obj, ComposableEffectHolder composableEffectHolder, t40 composer, int i);
}
