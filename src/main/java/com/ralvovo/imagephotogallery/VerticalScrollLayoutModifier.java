/*
 * A layout node that measures one child with an unbounded height and reports a height clipped to
 * the incoming maximum. It holds the scroll tracker, cursor offset, transformed text and layout
 * result provider. Placement reaches these through ActionDispatcher2, together with the measured
 * child and the clipped height. Equality, hashing and toString all cover the same four fields, so
 * two nodes built from equal inputs compare equal.
 */
package com.ralvovo.imagephotogallery;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class VerticalScrollLayoutModifier implements LayoutModifierNode {

    public final int cursorOffset;

    public final TransformedTextHolder transformedText;

    public final Function0 textLayoutResultProvider;

    public final ScrollTracker scrollerPosition;

    public VerticalScrollLayoutModifier(ScrollTracker scrollerPosition, int i, TransformedTextHolder transformedTextHolder, Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = i;
        this.transformedText = transformedTextHolder;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) obj;
        if (!Intrinsics.areEqual(this.scrollerPosition, verticalScrollLayoutModifier.scrollerPosition) || this.cursorOffset != verticalScrollLayoutModifier.cursorOffset || !Intrinsics.areEqual(this.transformedText, verticalScrollLayoutModifier.transformedText) || !Intrinsics.areEqual(this.textLayoutResultProvider, verticalScrollLayoutModifier.textLayoutResultProvider)) {
            return false;
        }
        return true;
    }
    public final int hashCode() {
        // Combines the four fields with factor 31, starting from scrollerPosition, so it uses
        // exactly the fields equals compares and stays consistent with it.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + CanvasRestorer.hashIntCombine(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }
    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
    
    @Override
    public final MeasureResult measure_3p2s80s(RequestFactory RequestFactory2, Measurable Measurable, long j) {
      
        // Copies j with Integer.MAX_VALUE as a bound, so the child's measured height can exceed
        // the incoming maximum; the next step clamps it.
        HostRef Placeable = Measurable.measure(Constraints.copy(j, 0, 0, 0, Integer.MAX_VALUE, 7));
        // Layout height is the smaller of the child's height and Constraints.getMaxHeight(j). For example, a
        // child of 800 under a value of 500 reports 500.
        final int min = Math.min(Placeable.height, Constraints.getMaxHeight(j));
        final int i = Placeable.width;
        // Width comes straight from the child and no alignment lines are reported.
        // ActionDispatcher2 receives this node, the child and the clamped height for placement.
        return RequestFactory2.createRequest(i, min, MapsKt.emptyMap(), new ActionDispatcher2(this, Placeable, min));
    }
	
}
