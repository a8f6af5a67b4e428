/*
 * Layout modifier node whose height comes from sizeProvider evaluated against its constraints. A
 * zero result lays out an empty 0 by 0 node; otherwise the child is measured with that value and
 * the node takes the child's width.
 */
package com.ralvovo.imagephotogallery;

public final class SizedLayoutNode extends BaseModifierNode implements MeasuringModifierNode {
    public SpecValue constraints;
    public LayoutScope scope;
    public TwoArgFunction sizeProvider;

    @Override
    public final MeasuredLayout measure_3p2s80s(RequestFactory requestFactory, MeasurableChild measurable, long j) {
        int intValue = ((Number) this.sizeProvider.invoke(this.constraints, requestFactory)).intValue();
        EmptyAlignmentMap alignmentLines = EmptyAlignmentMap.INSTANCE;
        if (intValue == 0) {
            return requestFactory.layout(0, 0, alignmentLines, new Analytics(18));
        }
        PlaceableItem placeable = measurable.measure(ConstraintsHelper.copyWithDefaults(j, 0, 0, intValue, intValue, 3));
        return requestFactory.layout(placeable.width, intValue, alignmentLines, new PlacementLambda(placeable, 1));
    }

    @Override
    public final SpecValue transform(SpecValue specValue) {
        return specValue;
    }

    @Override
    public final void onAttach() {
        // constraints must exist before measure runs, because measure passes it to sizeProvider;
        // invalidating afterwards makes the layout measure again with the new value.
        this.constraints = new SpecWrapper(this.scope, super.spec);
        super.onAttach();
        ComposableFunctions.requireLayoutNode(this).invalidateMeasurements();
    }
}
