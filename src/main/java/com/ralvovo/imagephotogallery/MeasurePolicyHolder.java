package com.ralvovo.imagephotogallery;

public final class MeasurePolicyHolder implements SuspendAction, IntrinsicSizeMeasurer {
    public final MutableValueFlow state;

    /**
     * Starts with EMPTY_PACKED constraints until the first measure pass publishes real ones.
     */
    public MeasurePolicyHolder() {
        long constraints = ZeroSize.EMPTY_PACKED;
        this.state =
                ComposableFunctions.createStateFlow(
                        new Constraints(constraints));
    }

    @Override
    public final Object process(
            Continuation2 continuation2) {
        return ArrayIterators.awaitFirst(new FlowCollectAdapter(
                this.state, 1),
                continuation2);
    }

    @Override
    public final MeasureResult measure_3p2s80s(
            RequestFactory requestFactory,
            Measurable measurable,
            long j) {
        Constraints constraints = new Constraints(j);
        MutableValueFlow stateFlow = this.state;
        // The incoming constraints are published before the child is measured. The result takes
        // exactly the child's measured size.
        stateFlow.updateState(null, constraints);
        HostRef placeable = measurable.measure(j);
        return requestFactory.createRequest(placeable.width, placeable.height,
                Alignment.NONE, new BlockDrawLambda(placeable, 3));
    }
}
