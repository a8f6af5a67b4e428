/*
 * Describes a Lottie gradient stroke and turns it into drawable content. The constructor maps its
 * arguments onto GradientStroke's parameters. maxLines picks the gradient type, and paddingStart
 * and paddingEnd pass through AnalyticsLogger.ordinal and then capType and joinType. Four
 * AnimatableValue arguments are cast to the concrete animatable types the superclass takes. Every
 * raw argument is also kept in its own public field, so callers can read the values as given, and
 * toContent hands the spec to a GradientStrokeContent for drawing in a layer.
 */
package com.ralvovo.imagephotogallery;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.animation.content.GradientStrokeContent;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableGradientColorValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.GradientStroke;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.model.layer.BaseLayer;

import java.util.ArrayList;

/**
 * Holds the settings for GradientStrokeContent. Each toContent call builds a new content object
 * that holds a reference to this spec. It is Lottie's GradientStroke: gradientType (maxLines) 1 is
 * linear, cap and join types (paddingStart, paddingEnd) count from 1.
 */
public final class ButtonSpec extends GradientStroke {

    public final String label;
    public final int maxLines;
    /**
     * Must be an AnimatableGradientColorValue; the constructor casts it and throws
     * ClassCastException for any other type.
     */
    public final AnimatableValue backgroundColor;
    /**
     * Must be an AnimatableIntegerValue, which the superclass takes in its opacity slot.
     */
    public final AnimatableValue contentColor;
    /**
     * This and disabledColor must both be AnimatablePointValue; they fill the start and end point
     * slots in that order.
     */
    public final AnimatableValue borderColor;
    public final AnimatableValue disabledColor;
    public final AnimatableFloatValue iconSpec;
    public final int paddingStart;
    public final int paddingEnd;
    public final float cornerRadius;
    public final ArrayList children;
    public final AnimatableFloatValue trailingIcon;
    public final boolean enabled;

    public ButtonSpec(
            String label,
            int maxLines,
            AnimatableValue backgroundColor,
            AnimatableValue contentColor,
            AnimatableValue borderColor,
            AnimatableValue disabledColor,
            AnimatableFloatValue iconSpec,
            int paddingStart,
            int paddingEnd,
            float cornerRadius,
            ArrayList children,
            AnimatableFloatValue trailingIcon,
            boolean enabled) {
        // Any maxLines other than 1 gives RADIAL, for example 0 or 2. The remaining arguments
        // fill, in order, the width, miter limit, dash pattern, dash offset and hidden slots.
        super(label, maxLines == 1 ? GradientType.LINEAR : GradientType.RADIAL, (AnimatableGradientColorValue) backgroundColor,
                (AnimatableIntegerValue) contentColor, (AnimatablePointValue) borderColor, (AnimatablePointValue) disabledColor,
                iconSpec, capType(AnalyticsLogger.ordinal(paddingStart)), joinType(AnalyticsLogger.ordinal(paddingEnd)),
                cornerRadius, children, trailingIcon, enabled);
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

    /** Cap ordinal 0 is BUTT and 1 ROUND; any other is drawn square (Lottie's UNKNOWN). */
    private static ShapeStroke.LineCapType capType(int i) {
        return i == 0 ? ShapeStroke.LineCapType.BUTT : i == 1 ? ShapeStroke.LineCapType.ROUND : ShapeStroke.LineCapType.UNKNOWN;
    }

    /** Join ordinal 0 is MITER, 1 ROUND and 2 BEVEL; any other gives no join. */
    private static ShapeStroke.LineJoinType joinType(int i) {
        // The bounds check keeps values()[i] from throwing ArrayIndexOutOfBoundsException, so 2
        // gives BEVEL while 3 or -1 gives null.
        return i >= 0 && i <= 2 ? ShapeStroke.LineJoinType.values()[i] : null;
    }

    @Override
    public final Content toContent(LottieDrawable composition, LottieComposition layer, BaseLayer containingLayer) {
        // Only the drawable and the containing layer are passed on; the LottieComposition argument
        // goes unused.
        return new GradientStrokeContent(composition, containingLayer, this);
    }

}
