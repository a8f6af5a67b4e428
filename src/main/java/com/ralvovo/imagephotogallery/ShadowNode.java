package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Plain stand-in of a ripple indication node so the code compiles: it keeps what a ripple is drawn
 * from (the interactions, whether it is clipped, its radius and its colour) and draws nothing.
 */
public final class ShadowNode extends Modifier.Node {
    public final InteractionSource interactionSource;
    public final boolean clip;
    public final float radius;
    public final Function0<Object> color;

    public ShadowNode(InteractionSource interactionSource, boolean clip, float radius, Function0<Object> color) {
        this.interactionSource = interactionSource;
        this.clip = clip;
        this.radius = radius;
        this.color = color;
    }
}
