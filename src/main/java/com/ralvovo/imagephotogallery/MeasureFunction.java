/*
 * Measure lambda that measures a child with the given constraints and reports either the child's
 * size or zero. In a lookahead pass the predicate is applied to the current state value, and a
 * false result makes the layout 0 by 0. The child is placed through a BlockDrawLambda in every
 * case.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class MeasureFunction extends Lambda implements Function3 {

    public final StateOwner stateHolder;
    public final Function1 predicate;

    public MeasureFunction(Function1 actionFunction, StateOwner stateOwner) {
        super(3);
        this.predicate = actionFunction;
        this.stateHolder = stateOwner;
    }

    @Override
    public final Object invoke(Object measureScope, Object measurable, Object constraints) {
        RequestFactory scope = (RequestFactory) measureScope;
        Placeable placeableMeasure = ((Measurable) measurable).measure(((Constraints) constraints).value);
        long packedSize;
        if (scope.isLookahead()) {
            Object value = this.stateHolder.state.getValue();
            if (!((Boolean) predicate.invoke(value)).booleanValue()) {
                // Zero packs a width of 0 and a height of 0.
                packedSize = 0L;
            } else {
                // Packs the width into the high 32 bits and the height into the low 32 bits; 200
                // by 50 becomes (200 << 32) | 50, and the shifts below unpack it.
                packedSize = (long) placeableMeasure.width << 32 | placeableMeasure.height & 4294967295L;
            }
        } else {
            packedSize = (long) placeableMeasure.width << 32 | placeableMeasure.height & 4294967295L;
        }
        int i = (int) (packedSize >> 32);
        int i2 = (int) (packedSize & 4294967295L);
        BlockDrawLambda placementLambda = new BlockDrawLambda(placeableMeasure, 2);
        return scope.createRequest(i, i2, LayoutDefaults.DEFAULT, placementLambda);
    }

}
