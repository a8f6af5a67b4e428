package com.ralvovo.imagephotogallery;

/**
 * Fills an outline with one color: a rectangle outline as a rect, a rounded one with uniform
 * corners as a round rect, and any other (uneven corners, or a plain path) as its path. Alpha 1,
 * fill style, no color filter, source-over blending.
 */
public final class OutlineDrawing {
    private OutlineDrawing() {
    }

    /** Fills an outline with brush at alpha, the same way as the color variant below. */
    public static void drawOutline(DrawScope scope, ProviderHolder outline, androidx.compose.ui.graphics.Brush brush, float alpha) {
        if (outline instanceof ValueWrapper2) {
            Rect2 rect = ((ValueWrapper2) outline).value;
            scope.drawPathWithOffset(brush, VelocityUtils.packVelocity(rect.left, rect.top),
                    VelocityUtils.packVelocity(rect.right - rect.left, rect.bottom - rect.top), alpha, SharedDefaults2.INSTANCE, null, 3);
        } else if (outline instanceof RectOutlineModifier && ((RectOutlineModifier) outline).cachedPath == null) {
            RoundRect rect = ((RectOutlineModifier) outline).rect;
            float radius = Float.intBitsToFloat((int) (rect.bottomLeftRadius >> 32));
            scope.drawPathRect(brush, VelocityUtils.packVelocity(rect.left, rect.top),
                    VelocityUtils.packVelocity(rect.right - rect.left, rect.bottom - rect.top),
                    VelocityUtils.packVelocity(radius, radius), alpha, SharedDefaults2.INSTANCE, null, 3);
        } else {
            PathHolder path = outline instanceof RectOutlineModifier ? ((RectOutlineModifier) outline).cachedPath : ((OwnerWrapper) outline).pathHolder;
            scope.drawPath(path, brush, alpha, SharedDefaults2.INSTANCE, null, 3);
        }
    }

    public static void drawOutline(DrawScope scope, ProviderHolder outline, long color) {
        if (outline instanceof ValueWrapper2) {
            Rect2 rect = ((ValueWrapper2) outline).value;
            scope.drawRect(color, VelocityUtils.packVelocity(rect.left, rect.top),
                    VelocityUtils.packVelocity(rect.right - rect.left, rect.bottom - rect.top), 1.0f, SharedDefaults2.INSTANCE, null, 3);
        } else if (outline instanceof RectOutlineModifier) {
            RectOutlineModifier rounded = (RectOutlineModifier) outline;
            if (rounded.cachedPath != null) {
                scope.drawPathStroke(rounded.cachedPath, color, 1.0f, SharedDefaults2.INSTANCE, null, 3);
            } else {
                RoundRect rect = rounded.rect;
                // Uniform corners: the bottom-left x radius stands for all of them.
                float radius = Float.intBitsToFloat((int) (rect.bottomLeftRadius >> 32));
                scope.drawOval(color, VelocityUtils.packVelocity(rect.left, rect.top),
                        VelocityUtils.packVelocity(rect.right - rect.left, rect.bottom - rect.top),
                        VelocityUtils.packVelocity(radius, radius), SharedDefaults2.INSTANCE, 1.0f, null, 3);
            }
        } else {
            scope.drawPathStroke(((OwnerWrapper) outline).pathHolder, color, 1.0f, SharedDefaults2.INSTANCE, null, 3);
        }
    }
}
