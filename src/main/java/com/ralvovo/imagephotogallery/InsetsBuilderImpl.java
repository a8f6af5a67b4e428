/*
 * Collects inset values into one platform WindowInsets.Builder, with each callback setting a
 * different inset type, and getNodeCoordinator turns the builder's current contents into a
 * WindowInsetsCompat. The builder is kept, so values set earlier stay in every later build until
 * they are overwritten.
 */
package com.ralvovo.imagephotogallery;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public class InsetsBuilderImpl extends AbstractPointerEventHandler {
    public final WindowInsets.Builder builder;

    public InsetsBuilderImpl() {
        this.builder = new WindowInsets.Builder();
    }

    public InsetsBuilderImpl(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets insets = windowInsetsCompat.toWindowInsets();
        // Starts from a copy of the given insets when they convert to platform insets, and from an
        // empty builder otherwise.
        this.builder = insets != null ? new WindowInsets.Builder(insets) : new WindowInsets.Builder();
    }

    @Override // com.ralvovo.imagephotogallery.AbstractPointerEventHandler
    public WindowInsetsCompat getNodeCoordinator() {
        // dispatchPointerEvents runs before the build, and the inherited pointers are then copied
        // onto the result's impl.
        dispatchPointerEvents();
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.forView(null, this.builder.build());
        insetsCompat.impl.setItems(this.pointers);
        return insetsCompat;
    }

    @Override // com.ralvovo.imagephotogallery.AbstractPointerEventHandler
    public void onPointerEnter(Insets insetsValue) {
        this.builder.setMandatorySystemGestureInsets(insetsValue.toPlatformInsets());
    }

    @Override // com.ralvovo.imagephotogallery.AbstractPointerEventHandler
    public void onPointerMove(Insets insetsValue) {
        this.builder.setSystemGestureInsets(insetsValue.toPlatformInsets());
    }

    @Override // com.ralvovo.imagephotogallery.AbstractPointerEventHandler
    public void onPointerDown(Insets insetsValue) {
        this.builder.setStableInsets(insetsValue.toPlatformInsets());
    }

    @Override // com.ralvovo.imagephotogallery.AbstractPointerEventHandler
    public void onPointerUp(Insets insetsValue) {
        this.builder.setSystemWindowInsets(insetsValue.toPlatformInsets());
    }

    @Override // com.ralvovo.imagephotogallery.AbstractPointerEventHandler
    public void onPointerExit(Insets insetsValue) {
        this.builder.setTappableElementInsets(insetsValue.toPlatformInsets());
    }
}
