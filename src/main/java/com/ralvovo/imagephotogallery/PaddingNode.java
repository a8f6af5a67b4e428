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
		// Padding in px per axis: left plus horizontal, and top plus vertical.
		int
        horizontal = measure.toPx(left) +
                measure.toPx(this.horizontal),
        vertical = measure.toPx(top) +
                measure.toPx(this.vertical);
        // The child is measured within constraints shrunk by the padding.
        final HostRef placeable = measurable.measure(
                ConstraintsUtils.offsetConstraints(
                        -horizontal,
                        -vertical,
                        constraints
                )
        );
        
        // Own size is the child size plus padding, coerced back into the incoming constraints. For
        // example, a child 100 wide with 8+8 padding gives 116 if the max width allows.
        int width = ConstraintsUtils.coerceWidth(
        		placeable.width + horizontal,
                constraints
        );
        int height = ConstraintsUtils.coerceHeight(
        		placeable.height + vertical,
                constraints
        );
        return measure.createRequest(
                width,
                height,
                Alignment.topStart,
                new ExceptionHandlerCallback(28, this, placeable));
    }

}
