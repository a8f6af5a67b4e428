/*
 * A layout modifier that sizes its content from an image painter's intrinsic size scaled by a
 * content scale. Measuring and all four intrinsic queries pass through computeConstraints and
 * computeScaledSize. When the painter reports an unspecified size, each query returns the
 * measurable's own answer instead. equals, hashCode and toString cover the five constructor fields
 * so instances compare as values.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

public final class ContentPainterModifier extends BaseObservable implements IntrinsicSizeMeasurer, ObservableContract {
    public final ImagePainter painter;
    public final FlingDecay alignment;
    public final ScaleSpec contentScale;
    public final float alpha;
    public final ColorFilter2 colorFilter;

    public ContentPainterModifier(ImagePainter painter, FlingDecay alignment, ScaleSpec contentScale, float f, ColorFilter2 colorFilter2) {
        this.painter = painter;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = f;
        this.colorFilter = colorFilter2;
    }

    /**
     * Builds constraints from the given width i, lets computeConstraints adjust them, and asks the
     * measurable's getSpanSize for that constrained max width. It then scales (i, spanSize) and
     * returns the larger of the rounded scaled height and spanSize.
     */
    @Override // com.ralvovo.imagephotogallery.IntrinsicSizeMeasurer
    public final int maxIntrinsicHeight(IntrinsicScope measure, ItemRangeProvider measurable, int i) {
        // 9205357640488583168L is the packed unspecified size
        if (this.painter.getIntrinsicSize() == 9205357640488583168L) {
            return measurable.getSpanSize(i);
        }
        int spanSize = measurable.getSpanSize(Constraints.getMaxWidth(computeConstraints(ConstraintsFactory.fixedConstraints(i, 0, 13))));
        return Math.max(CursorCloser.roundToInt(TimestampValue.getHeight(computeScaledSize(GeneralUtils.packFloats(i, spanSize)))), spanSize);
    }

    @Override // com.ralvovo.imagephotogallery.IntrinsicSizeMeasurer
    public final int minIntrinsicHeight(IntrinsicScope measure, ItemRangeProvider measurable, int i) {
        if (this.painter.getIntrinsicSize() == 9205357640488583168L) {
            return measurable.getChildCount(i);
        }
        // Same steps as the max height query, but it asks getChildCount for the constrained width.
        int childCount = measurable.getChildCount(Constraints.getMaxWidth(computeConstraints(ConstraintsFactory.fixedConstraints(i, 0, 13))));
        return Math.max(CursorCloser.roundToInt(TimestampValue.getHeight(computeScaledSize(GeneralUtils.packFloats(i, childCount)))), childCount);
    }

    @Override // com.ralvovo.imagephotogallery.IntrinsicSizeMeasurer
    public final int minIntrinsicWidth(IntrinsicScope measure, ItemRangeProvider measurable, int i) {
        if (this.painter.getIntrinsicSize() == 9205357640488583168L) {
            return measurable.getHeaderSize(i);
        }
        // This mirrors the height queries on the other axis: i goes in the height slot, the
        // measurable answers for the constrained max height, and the width of the scaled size is
        // compared with that answer.
        int headerSize = measurable.getHeaderSize(Constraints.getMaxHeight(computeConstraints(ConstraintsFactory.fixedConstraints(0, i, 7))));
        return Math.max(CursorCloser.roundToInt(TimestampValue.getWidth(computeScaledSize(GeneralUtils.packFloats(headerSize, i)))), headerSize);
    }

    @Override // com.ralvovo.imagephotogallery.IntrinsicSizeMeasurer
    public final int maxIntrinsicWidth(IntrinsicScope measure, ItemRangeProvider measurable, int i) {
        if (this.painter.getIntrinsicSize() == 9205357640488583168L) {
            return measurable.getFooterSize(i);
        }
        // Same steps as the min width query, using getFooterSize.
        int footerSize = measurable.getFooterSize(Constraints.getMaxHeight(computeConstraints(ConstraintsFactory.fixedConstraints(0, i, 7))));
        return Math.max(CursorCloser.roundToInt(TimestampValue.getWidth(computeScaledSize(GeneralUtils.packFloats(footerSize, i)))), footerSize);
    }

    /**
     * Constraints fixed on both axes are returned unchanged. If the painter size is unspecified,
     * bounded constraints are rebuilt from their max width and max height, and unbounded ones are
     * returned as they are. Otherwise a start size is picked, scaled by contentScale, rounded, and
     * coerced back into the incoming constraints.
     */
    public final long computeConstraints(long constraints) {
        boolean hasFixedWidth = Constraints.hasFixedWidth(constraints);
        boolean hasFixedHeight = Constraints.hasFixedHeight(constraints);
        if (hasFixedWidth && hasFixedHeight) {
            return constraints;
        }
        boolean z = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints);
        long packedValue = this.painter.getIntrinsicSize();
        if (packedValue == 9205357640488583168L) {
            return z ? Constraints.copy(constraints, Constraints.getMaxWidth(constraints), 0, Constraints.getMaxHeight(constraints), 0, 10) : constraints;
        }
        float width;
        float height;
        // When both axes are bounded and one is already fixed, the start size is taken from the
        // maxima instead of the painter.
        if (z && (hasFixedWidth || hasFixedHeight)) {
            width = Constraints.getMaxWidth(constraints);
            height = Constraints.getMaxHeight(constraints);
        } else {
            float intrinsicWidth = TimestampValue.getWidth(packedValue);
            float intrinsicHeight = TimestampValue.getHeight(packedValue);
            // A finite intrinsic width is clamped into the min and max width, so 400 against a
            // 0..200 range starts at 200. A non-finite width falls back to the minimum.
            if (!Float.isInfinite(intrinsicWidth) && !Float.isNaN(intrinsicWidth)) {
                int baseValue = LayoutDefaults.BASE_VALUE;
                width = RangeUtils.coerceIn(intrinsicWidth, Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints));
            } else {
                width = Constraints.getMinWidth(constraints);
            }
            if (!Float.isInfinite(intrinsicHeight) && !Float.isNaN(intrinsicHeight)) {
                int baseValue = LayoutDefaults.BASE_VALUE;
                height = RangeUtils.coerceIn(intrinsicHeight, Constraints.getMinHeight(constraints), Constraints.getMaxHeight(constraints));
            } else {
                height = Constraints.getMinHeight(constraints);
            }
        }
        // Rounding happens after scaling, and the coerce calls keep the result within the incoming
        // range even if the scale factor pushes it outside.
        long packedValue2 = computeScaledSize(GeneralUtils.packFloats(width, height));
        return Constraints.copy(constraints, ConstraintsFactory.coerceWidth(CursorCloser.roundToInt(TimestampValue.getWidth(packedValue2)), constraints), 0, ConstraintsFactory.coerceHeight(CursorCloser.roundToInt(TimestampValue.getHeight(packedValue2)), constraints), 0, 10);
    }

    /**
     * Returns 0 for an empty target and returns the target unchanged for an unspecified painter
     * size. Any non-finite intrinsic axis is replaced by the target's axis, so an infinite width
     * with height 50 against 300x200 becomes 300x50. That size is then multiplied by the factor
     * contentScale computes for it against the target.
     */
    public final long computeScaledSize(long constraints) {
        if (TimestampValue.isEmpty(constraints)) {
            return 0L;
        }
        long packedValue = this.painter.getIntrinsicSize();
        if (packedValue == 9205357640488583168L) {
            return constraints;
        }
        float intrinsicWidth = TimestampValue.getWidth(packedValue);
        float width = Float.isInfinite(intrinsicWidth) || Float.isNaN(intrinsicWidth) ? TimestampValue.getWidth(constraints) : intrinsicWidth;
        float intrinsicHeight = TimestampValue.getHeight(packedValue);
        long packedValue2 = GeneralUtils.packFloats(width, Float.isInfinite(intrinsicHeight) || Float.isNaN(intrinsicHeight) ? TimestampValue.getHeight(constraints) : intrinsicHeight);
        return ThemePrefs.scaleSize(packedValue2, this.contentScale.computeScaleFactor(packedValue2, constraints));
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        // alpha is compared with Float.compare, so two NaN alphas count as equal while 0.0 and
        // -0.0 do not.
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContentPainterModifier)) {
            return false;
        }
        ContentPainterModifier contentPainterModifier = (ContentPainterModifier) o;
        return Intrinsics.areEqual(this.painter, contentPainterModifier.painter) && Intrinsics.areEqual(this.alignment, contentPainterModifier.alignment) && Intrinsics.areEqual(this.contentScale, contentPainterModifier.contentScale) && Float.compare(this.alpha, contentPainterModifier.alpha) == 0 && Intrinsics.areEqual(this.colorFilter, contentPainterModifier.colorFilter);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Each field is folded in with a multiplier of 31. A null colorFilter contributes 0,
        // matching equals, which accepts nulls through areEqual.
        int iHashFloatCombine = GalleryHelpersKt.hashFloatCombine(this.alpha, (this.contentScale.hashCode() + ((this.alignment.hashCode() + (this.painter.hashCode() * 31)) * 31)) * 31, 31);
        ColorFilter2 colorFilter2 = this.colorFilter;
        return iHashFloatCombine + (colorFilter2 == null ? 0 : colorFilter2.hashCode());
    }

    @Override // com.ralvovo.imagephotogallery.ObservableContract
    public final LayoutResult measure_3p2s80s(RequestFactory measure, Measurable measurable, long constraints) {
        // The child is measured under the adjusted constraints, and this layout reports exactly
        // the child's resulting width and height.
        HostRef placeable = measurable.measure(computeConstraints(constraints));
        int width = placeable.width;
        return measure.createRequest(width, placeable.height, Alignment.EMPTY, new BlockDrawLambda(placeable, 4));
    }

    @Override
    public final String toString() {
        return "ContentPainterModifier(painter=" + this.painter + ", alignment=" + this.alignment + ", contentScale=" + this.contentScale + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
