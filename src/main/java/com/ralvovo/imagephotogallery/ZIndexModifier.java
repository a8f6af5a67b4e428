/*
 * Layout modifier node that measures its one child with the incoming constraints, reports the
 * child's width and height unchanged with no alignment lines, and hands placement to a
 * PlacementBlock that holds the child and this node.
 */
package com.ralvovo.imagephotogallery;

public final class ZIndexModifier extends LayoutNode implements LayoutModifierNode {
    public float zIndex;

    @Override
    public final MeasureResult measure_3p2s80s(RequestFactory requestFactory, Measurable measurable, long constraints) {
        HostRef placeable = measurable.measure(constraints);
        return requestFactory.createRequest(placeable.width, placeable.height, java.util.Collections.emptyMap(),
                new PlacementBlock(15, placeable, this));
    }

    @Override
    public final String toString() {
        // Renders as ZIndexModifier(zIndex=<value>) using the current field value.
        return AnalyticsLogger.appendAndBuild(new StringBuilder("ZIndexModifier(zIndex="), zIndex, ')');
    }
}
