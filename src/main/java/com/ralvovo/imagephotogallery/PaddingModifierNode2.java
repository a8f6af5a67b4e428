/*
 * Measures a child inside the space left after subtracting the unconsumed insets, then reports a
 * size that adds that padding back and places the child at the left and top offset. combineWith
 * wraps the stored element together with another one, and onReset forces the layout node to
 * measure again.
 */
package com.ralvovo.imagephotogallery;

public class PaddingModifierNode2 extends InsetsNode implements a52 {

    public o65 wrappedNode;

    public PaddingModifierNode2(o65 wrappedNode) {
        this.wrappedNode = wrappedNode;
    }

    // Pads the child by what remains of the insets after removing the consumed ones.
    @Override
    public final ej2 measure_3p2s80s(fj2 measureScope, ContentScope measurable, long j) {
        // Only the unconsumed part counts on each side: insets of 24 with 24 already consumed give
        // 0 padding there.
        int left = insets.getLeft(measureScope, measureScope.getLayoutDirection()) - consumedInsets.getLeft(measureScope, measureScope.getLayoutDirection());
        int top = insets.getTop(measureScope) - consumedInsets.getTop(measureScope);
        int right = insets.getRight(measureScope, measureScope.getLayoutDirection()) - consumedInsets.getRight(measureScope, measureScope.getLayoutDirection());
        int bottom = insets.getBottom(measureScope) - consumedInsets.getBottom(measureScope);
        int horizontal = right + left;
        int vertical = bottom + top;
        // Constraints are offset by minus the total padding on each axis, e.g. left 8 plus right 8
        // gives an offset of -16 in width.
        long innerConstraints = ConstraintsFactory.offsetConstraints(-horizontal, -vertical, j);
        mb3 placeable = measurable.measure(innerConstraints);
        // The padding is added back to the child's measured size and the sum is coerced against
        // the incoming constraints j.
        int width = ConstraintsFactory.coerceWidth(placeable.OooOOO + horizontal, j);
        int height = ConstraintsFactory.coerceHeight(placeable.OooOOOO + vertical, j);
        OffsetPlacement placement = new OffsetPlacement(left, top, 0, placeable);
        return measureScope.Oooo0o(width, height, bz0.OooOOO, placement);
    }

    @Override
    public final o65 combineWith(o65 other) {
        o65 wrapped = this.wrappedNode;
        return new CombinedElement(other, wrapped);
    }

    @Override
    public final void onReset() {
        super.onReset();
        // After the base reset, the owning layout node's measurements are invalidated so the next
        // pass recomputes the padding.
        ComposableFunctions.requireLayoutNode(this).invalidateMeasurements();
    }

}
