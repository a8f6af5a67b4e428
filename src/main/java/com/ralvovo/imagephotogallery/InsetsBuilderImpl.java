package com.ralvovo.imagephotogallery;

import android.view.WindowInsets;

/**
 * Accumulates insets in a platform WindowInsets.Builder. Each pointer callback writes one inset
 * kind into that builder.
 */
public class InsetsBuilderImpl extends AbstractPointerEventHandler {
    public final WindowInsets.Builder builder;

    public InsetsBuilderImpl() {
        this.builder = WindowInsetsHelper.createBuilder();
    }

    /**
     * Starts from the given insets when they convert to platform insets. Otherwise it starts from
     * an empty builder.
     */
    public InsetsBuilderImpl(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        WindowInsets insets = windowInsetsCompat.toWindowInsets();
        this.builder = insets != null ? WindowInsetsHelper.createBuilder(insets) : WindowInsetsHelper.createBuilder();
    }

    @Override // com.ralvovo.imagephotogallery.AbstractPointerEventHandler
    public WindowInsetsCompat getNodeCoordinator() {
        dispatchPointerEvents();
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.forView(null, this.builder.build());
        insetsCompat.impl.setItems(this.pointers);
        return insetsCompat;
    }

    @Override // com.ralvovo.imagephotogallery.AbstractPointerEventHandler
    public void onPointerEnter(InsetsValues insetsValue) {
        WindowInsetsHelper.setEnterInsets(this.builder, insetsValue.getInsets());
    }

    @Override // com.ralvovo.imagephotogallery.AbstractPointerEventHandler
    public void onPointerMove(InsetsValues insetsValue) {
        WindowInsetsHelper.setMoveInsets(this.builder, insetsValue.getInsets());
    }

    @Override // com.ralvovo.imagephotogallery.AbstractPointerEventHandler
    public void onPointerDown(InsetsValues insetsValue) {
        WindowInsetsHelper.setDownInsets(this.builder, insetsValue.getInsets());
    }

    @Override // com.ralvovo.imagephotogallery.AbstractPointerEventHandler
    public void onPointerUp(InsetsValues insetsValue) {
        WindowInsetsHelper.setUpInsets(this.builder, insetsValue.getInsets());
    }

    @Override // com.ralvovo.imagephotogallery.AbstractPointerEventHandler
    public void onPointerExit(InsetsValues insetsValue) {
        WindowInsetsHelper.setExitInsets(this.builder, insetsValue.getInsets());
    }
}
