package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

/**
 * Holds the settings for GradientStrokeContent. Each toContent call builds a new content object
 * that holds a reference to this spec.
 */
public final class ButtonSpec implements ContentSource {

    public final String label;
    public final int maxLines;
    public final AnimatableValue backgroundColor;
    public final AnimatableValue contentColor;
    public final AnimatableValue borderColor;
    public final AnimatableValue disabledColor;
    public final AnimatableOwner iconSpec;
    public final int paddingStart;
    public final int paddingEnd;
    public final float cornerRadius;
    /**
     * The list is stored by reference without a copy, so later changes by the caller are visible
     * through this spec.
     */
    public final ArrayList children;
    public final AnimatableOwner trailingIcon;
    public final boolean enabled;

    public ButtonSpec(
            String label,
            int maxLines,
            AnimatableValue backgroundColor,
            AnimatableValue contentColor,
            AnimatableValue borderColor,
            AnimatableValue disabledColor,
            AnimatableOwner iconSpec,
            int paddingStart,
            int paddingEnd,
            float cornerRadius,
            ArrayList children,
            AnimatableOwner trailingIcon,
            boolean enabled) {
        this.label = label;
        this.maxLines = maxLines;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.disabledColor = disabledColor;
        this.iconSpec = iconSpec;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.cornerRadius = cornerRadius;
        this.children = children;
        this.trailingIcon = trailingIcon;
        this.enabled = enabled;
    }

    @Override
    public final ContentModel toContent(LottieDrawable composition, AnimationComposition layer, BaseLayer containingLayer) {
        // The layer argument is not passed on; only composition, containingLayer and this spec
        // are.
        return new GradientStrokeContent(composition, containingLayer, this);
    }

}
