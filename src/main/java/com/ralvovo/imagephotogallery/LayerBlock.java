/*
 * Applies a constraint frame's transform to a graphics layer: invoke reads each frame field and
 * calls the matching layer setter only for fields that hold a number. Pivots and scales are
 * handled per pair, so one set axis also writes its partner with a neutral value.
 */
package com.ralvovo.imagephotogallery;

import androidx.constraintlayout.core.state.WidgetFrame;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The graphics-layer block a constraint frame is placed with (kind 12): copies the frame's set
 * transform fields onto the layer (LayerProperties). A NaN field leaves that property unchanged.
 */
public final class LayerBlock implements Function1 {
    public final WidgetFrame frame;
    public final int kind;

    public LayerBlock(WidgetFrame frame, int kind) {
        this.frame = frame;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a LayerProperties; any other type throws ClassCastException.
        LayerProperties layer = (LayerProperties) obj;
        WidgetFrame frame = this.frame;
        // A missing pivot half defaults to 0.5, the centre.
        if (!Float.isNaN(frame.pivotX) || !Float.isNaN(frame.pivotY)) {
            // Example: pivotX 0 with pivotY NaN gives origin (0, 0.5), the middle of the left
            // edge.
            layer.setTransformOrigin(androidx.compose.ui.graphics.TransformOriginKt.TransformOrigin(Float.isNaN(frame.pivotX) ? 0.5f : frame.pivotX, Float.isNaN(frame.pivotY) ? 0.5f : frame.pivotY));
        }
        if (!Float.isNaN(frame.rotationX)) {
            layer.setRotationX(frame.rotationX);
        }
        if (!Float.isNaN(frame.rotationY)) {
            layer.setRotationY(frame.rotationY);
        }
        if (!Float.isNaN(frame.rotationZ)) {
            layer.setRotationZ(frame.rotationZ);
        }
        if (!Float.isNaN(frame.translationX)) {
            layer.setTranslationX(frame.translationX);
        }
        if (!Float.isNaN(frame.translationY)) {
            layer.setTranslationY(frame.translationY);
        }
        // The frame's translationZ is applied as the layer's shadow elevation.
        if (!Float.isNaN(frame.translationZ)) {
            layer.setShadowElevation(frame.translationZ);
        }
        // Example: scaleX 2 with scaleY NaN sets scaleY to 1, stretching only horizontally.
        if (!Float.isNaN(frame.scaleX) || !Float.isNaN(frame.scaleY)) {
            layer.setScaleX(Float.isNaN(frame.scaleX) ? 1.0f : frame.scaleX);
            layer.setScaleY(Float.isNaN(frame.scaleY) ? 1.0f : frame.scaleY);
        }
        if (!Float.isNaN(frame.alpha)) {
            layer.setAlpha(frame.alpha);
        }
        // Unit is returned because the block is a Kotlin function with no result.
        return Unit.INSTANCE;
    }
}
