package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function1;

/**
 * Plain stand-in of Compose's holder of an Android view placed in a composition
 * (ViewFactoryHolder) so the code compiles: it keeps what the setters give it and runs the update
 * block on the view when the block is set.
 */
public class InteropViewHolder extends FrameLayout {
    public final View typedView;
    public Function1 updateBlock;
    public Function1 releaseBlock;
    /** Receives the motion events of the holder's view, set by ViewTouchHandler mode 1. */
    public Function1 callback;
    /** Raised while the hosted view is drawn onto the compose canvas. */
    public boolean isDrawing;
    public Object modifier;
    public Density density;
    public LifecycleOwner lifecycleOwner;
    public Object savedStateRegistryOwner;

    public InteropViewHolder(Context context, View typedView) {
        super(context);
        this.typedView = typedView;
        addView(typedView);
    }

    public void setUpdateBlock(Function1 block) {
        updateBlock = block;
        block.invoke(typedView);
    }

    public void setReleaseBlock(Function1 block) {
        releaseBlock = block;
    }

    public void setModifier(Object modifier) {
        this.modifier = modifier;
    }

    public void setDensity(Density density) {
        this.density = density;
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        lifecycleOwner = owner;
    }

    public void setSavedStateRegistryOwner(Object owner) {
        savedStateRegistryOwner = owner;
    }

    /** The hosted view. */
    public View getView() {
        return this.typedView;
    }
}
