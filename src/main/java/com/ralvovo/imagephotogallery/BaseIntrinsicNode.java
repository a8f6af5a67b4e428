package com.ralvovo.imagephotogallery;

import java.util.Collections;

/**
 * Base of the intrinsic-size layout nodes (Compose's IntrinsicSizeModifier): the subclass works
 * out the content constraints from its child's intrinsic size, and the child is measured with
 * them (kept inside the incoming constraints when enforceIntrinsicSize says so) and placed at 0, 0.
 * Plain stand-in of that Compose foundation internal.
 */
public abstract class BaseIntrinsicNode extends LayoutNode implements LayoutModifierNode {
    // The node kinds this node takes part in, as given by the subclass.
    public final int kindSet;

    public BaseIntrinsicNode(int kindSet) {
        this.kindSet = kindSet;
    }

    /** Whether the content constraints are coerced into the incoming ones. */
    public abstract boolean enforceIntrinsicSize();

    /** The constraints the child is measured with, before enforceIntrinsicSize applies. */
    public abstract long measure(Measurable measurable, long constraints);

    @Override
    public final MeasureResult measure_3p2s80s(RequestFactory scope, Measurable measurable, long constraints) {
        long contentConstraints = measure(measurable, constraints);
        HostRef placeable = measurable.measure(enforceIntrinsicSize() ? ConstraintsFactory.intersect(constraints, contentConstraints) : contentConstraints);
        return scope.createRequest(placeable.width, placeable.height, Collections.emptyMap(), new PlacementLambda(placeable, 6));
    }
}
