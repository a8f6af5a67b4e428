/*
 * A lookahead layer for a modifier coordinator. Every intrinsic-size query and every measure call
 * goes to the coordinator's layout modifier node, with this layer passed as the measure scope and
 * the wrapped node's lookahead delegate passed as the child being measured. Alignment-line
 * positions are computed through CursorCloser and recorded in cachedAlignmentLines.
 */
package com.ralvovo.imagephotogallery;

public final class IntrinsicMeasurable extends LookaheadLayer {
    public final ModifierNodeCoordinator coordinator;

    public IntrinsicMeasurable(ModifierNodeCoordinator coordinator) {
        super(coordinator);
        this.coordinator = coordinator;
    }

    @Override
    public final int alignmentLine(WrapperBase line) {
        // The computed position is stored in cachedAlignmentLines, with the position as key and
        // the line as value, before it is returned.
        int i = CursorCloser.calculate(this, line);
        cachedAlignmentLines.put(i, line);
        return i;
    }

    @Override
    public final int maxIntrinsicHeight(int i) {
        // The four intrinsic methods share one pattern. The wrapped link and its lookahead
        // delegate must both be non-null, which Preconditions2 checks before the node is asked,
        // and i is passed through unchanged.
        ModifierNodeCoordinator owner = this.coordinator;
        LayoutModifierNode layoutModifierNode = owner.layoutModifierNode;
        NodeLink nodeLink = owner.wrapped;
        Preconditions2.checkNotNull(nodeLink);
        LookaheadLayer delegate = nodeLink.getLookaheadDelegate();
        Preconditions2.checkNotNull(delegate);
        return layoutModifierNode.maxIntrinsicHeight(this, delegate, i);
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        ModifierNodeCoordinator owner = this.coordinator;
        LayoutModifierNode layoutModifierNode = owner.layoutModifierNode;
        NodeLink nodeLink = owner.wrapped;
        Preconditions2.checkNotNull(nodeLink);
        LookaheadLayer delegate = nodeLink.getLookaheadDelegate();
        Preconditions2.checkNotNull(delegate);
        return layoutModifierNode.maxIntrinsicWidth(this, delegate, i);
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        ModifierNodeCoordinator owner = this.coordinator;
        LayoutModifierNode layoutModifierNode = owner.layoutModifierNode;
        NodeLink nodeLink = owner.wrapped;
        Preconditions2.checkNotNull(nodeLink);
        LookaheadLayer delegate = nodeLink.getLookaheadDelegate();
        Preconditions2.checkNotNull(delegate);
        return layoutModifierNode.minIntrinsicHeight(this, delegate, i);
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        ModifierNodeCoordinator owner = this.coordinator;
        LayoutModifierNode layoutModifierNode = owner.layoutModifierNode;
        NodeLink nodeLink = owner.wrapped;
        Preconditions2.checkNotNull(nodeLink);
        LookaheadLayer delegate = nodeLink.getLookaheadDelegate();
        Preconditions2.checkNotNull(delegate);
        return layoutModifierNode.minIntrinsicWidth(this, delegate, i);
    }

    @Override
    public final Placeable measure(long j) {
        // The constraints are recorded on this layer before the node measures.
        updateConstraints(j);
        new Constraints(j);
        ModifierNodeCoordinator owner = this.coordinator;
        owner.getClass();
        LayoutModifierNode layoutModifierNode = owner.layoutModifierNode;
        NodeLink nodeLink = owner.wrapped;
        Preconditions2.checkNotNull(nodeLink);
        LookaheadLayer delegate = nodeLink.getLookaheadDelegate();
        Preconditions2.checkNotNull(delegate);
        // The node's measure result is applied to this layer, and this layer is returned as the
        // Placeable rather than the delegate.
        LookaheadLayer.applyMeasureResult(this, layoutModifierNode.measure_3p2s80s(this, delegate, j));
        return this;
    }
}
