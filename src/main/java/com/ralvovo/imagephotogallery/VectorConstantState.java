/*
 * ConstantState that forwards every query to a delegate state and wraps each drawable the delegate
 * creates in a new WrappedVectorDrawable. Each newDrawable overload builds its own wrapper, so
 * drawables made from this state never share one. The delegate must produce VectorDrawable
 * instances, or the cast fails with a ClassCastException.
 */
package com.ralvovo.imagephotogallery;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorConstantState extends Drawable.ConstantState {
    public final Drawable.ConstantState delegateState;

    public VectorConstantState(Drawable.ConstantState constantState) {
        this.delegateState = constantState;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final boolean canApplyTheme() {
        return this.delegateState.canApplyTheme();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public int getChangingConfigurations() {
        return this.delegateState.getChangingConfigurations();
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable() {
        // Each call builds a fresh wrapper and stores in it the delegate's new drawable, cast to
        // VectorDrawable.
        BaseVectorDrawable baseVectorDrawable = new WrappedVectorDrawable();
        baseVectorDrawable.vectorDrawable = (VectorDrawable) this.delegateState.newDrawable();
        return baseVectorDrawable;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources) {
        // Same wrapping as the no-argument form, with the given Resources passed to the delegate.
        BaseVectorDrawable baseVectorDrawable = new WrappedVectorDrawable();
        baseVectorDrawable.vectorDrawable = (VectorDrawable) this.delegateState.newDrawable(resources);
        return baseVectorDrawable;
    }

    @Override // android.graphics.drawable.Drawable.ConstantState
    public final Drawable newDrawable(Resources resources, Resources.Theme theme) {
        // Same wrapping again, with both Resources and the Theme passed to the delegate.
        BaseVectorDrawable baseVectorDrawable = new WrappedVectorDrawable();
        baseVectorDrawable.vectorDrawable = (VectorDrawable) this.delegateState.newDrawable(resources, theme);
        return baseVectorDrawable;
    }
}
