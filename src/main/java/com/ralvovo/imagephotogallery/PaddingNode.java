/*
 * A layout modifier that measures its child inside constraints shrunk by the padding. It then
 * reports the child size plus the padding, coerced back into the incoming constraints, and places
 * the child at the left and top offsets.
 */
package com.ralvovo.imagephotogallery;

public final class PaddingNode extends LayoutNode implements LayoutModifierNode {

	public float horizontal;
	public float left;
	public float top;
	public float vertical;
	public boolean clipToBounds;

	@Override
	public final MeasureResult measure_3p2s80s(
            final RequestFactory measure,
            final Measurable measurable,
            final long constraints) {
		// These locals shadow the field named horizontal, which is why the field is read as
		// this.horizontal, and each side is rounded to pixels separately before summing. For
		// example, if left and this.horizontal round to 8 and 12 px, a 100 px wide child gives a
		// width of 120 before coercion.
		int
        horizontal = measure.roundToPx(left) +
                measure.roundToPx(this.horizontal),
        vertical = measure.roundToPx(top) +
                measure.roundToPx(this.vertical);
        final HostRef placeable = measurable.measure(
                ConstraintsFactory.offsetConstraints(
                        -horizontal,
                        -vertical,
                        constraints
                )
        );
        
        int width = ConstraintsFactory.coerceWidth(
        		placeable.width + horizontal,
                constraints
        );
        int height = ConstraintsFactory.coerceHeight(
        		placeable.height + vertical,
                constraints
        );
        // The child goes at the left and top padding; clipToBounds is the node's direction-aware flag.
        return measure.createRequest(
                width,
                height,
                java.util.Collections.emptyMap(),
                new PaddingPlacement(placeable, left, top, clipToBounds));
    }

}
