/*
 * Places the children of one layout pass when invoked with a LayoutContext. The first two children
 * go to the origin. The third is centred horizontally between the window insets. The bottom child
 * sits flush with the bottom edge. The trailing child is placed at the divider's x only when a
 * divider exists. All vertical positions are measured up from height.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LayoutPlacement implements Function1 {
    public final HostRef firstChild;
    public final HostRef secondChild;
    public final HostRef thirdChild;
    public final int width;
    public final androidx.compose.foundation.layout.WindowInsets alignment;
    public final ListProvider measureScope;
    public final int height;
    public final int paddingTop;
    public final HostRef bottomChild;
    public final LexerPosition divider;
    public final HostRef trailingChild;
    public final Integer dividerOffset;

    public LayoutPlacement(HostRef firstChild, HostRef secondChild, HostRef thirdChild, int width, androidx.compose.foundation.layout.WindowInsets alignment, ListProvider measureScope, int height, int paddingTop, HostRef bottomChild, LexerPosition divider, HostRef trailingChild, Integer dividerOffset) {
        this.firstChild = firstChild;
        this.secondChild = secondChild;
        this.thirdChild = thirdChild;
        this.width = width;
        this.alignment = alignment;
        this.measureScope = measureScope;
        this.height = height;
        this.paddingTop = paddingTop;
        this.bottomChild = bottomChild;
        this.divider = divider;
        this.trailingChild = trailingChild;
        this.dividerOffset = dividerOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        HostRef firstChild = this.firstChild;
        HostRef secondChild = this.secondChild;
        LayoutContext layoutContext = (LayoutContext) obj;
        // The first child goes through the static place helper; every other child uses placeAt
        // with 0f as its last argument.
        LayoutContext.place(layoutContext, firstChild, 0, 0);
        layoutContext.placeAt(secondChild, 0, 0, 0.0f);
        HostRef centerChild = this.thirdChild;
        int freeWidth = this.width - centerChild.width;
        IntrinsicMeasureScope intrinsicMeasureScope = this.measureScope;
        // Rebuilds a Density from the measure scope so the insets can be read in the scope's
        // density and font scale.
        androidx.compose.ui.unit.Density density = androidx.compose.ui.unit.DensityKt.Density(intrinsicMeasureScope.getDensity(), intrinsicMeasureScope.getFontScale());
        // Centers the third child horizontally within the space left between the insets
        int insetSum = (this.alignment.getLeft(density, intrinsicMeasureScope.getLayoutDirection()) + freeWidth) - this.alignment.getRight(density, intrinsicMeasureScope.getLayoutDirection());
        int x = insetSum / 2;
        int top = this.paddingTop;
        // The third child's top edge sits paddingTop pixels above the bottom, e.g. height 800 and
        // paddingTop 120 give y = 680.
        layoutContext.placeAt(centerChild, x, this.height - top, 0.0f);
        HostRef bottom = this.bottomChild;
        // Subtracting the child's own height makes its bottom edge meet the layout's bottom.
        layoutContext.placeAt(bottom, 0, this.height - bottom.height, 0.0f);
        LexerPosition dividerPosition = this.divider;
        if (dividerPosition != null) {
            // dividerOffset is unboxed below, so it must be non-null whenever divider is.
            Integer offset = this.dividerOffset;
            layoutContext.placeAt(this.trailingChild, dividerPosition.x, this.height - offset.intValue(), 0.0f);
        }
        return Unit.INSTANCE;
    }
}
