/*
 * Constraint-layout helper reference that drives a Barrier. The margin overloads record a margin
 * value, and getHelperWidget creates the Barrier on first use and then returns the same one. apply
 * converts requestedType to an ordinal, maps it to a barrier type and pushes that type and the
 * margin onto the Barrier.
 */
package com.ralvovo.imagephotogallery;

import androidx.constraintlayout.core.state.ConstraintReference;
import androidx.constraintlayout.core.state.HelperReference;
import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.widgets.Barrier;
import androidx.constraintlayout.core.widgets.HelperWidget;

public final class SampleBuilder extends HelperReference {
    /**
     * Read only in apply; nothing in this class assigns it.
     */
    public int requestedType;
    public int sampleValue;
    public Barrier builder;

    @Override
    public final ConstraintReference margin(Object f) {
        // Overwrites any int set earlier through margin(int).
        this.sampleValue = mState.convertDimension(f);
        return this;
    }

    @Override
    public final ConstraintReference margin(int i) {
        this.sampleValue = i;
        return this;
    }

    @Override
    public final HelperWidget getHelperWidget() {
        if (this.builder == null) {
            this.builder = new Barrier();
        }
        return this.builder;
    }

    @Override
    public final void apply() {
        Barrier builder = (Barrier) getHelperWidget();
        int ordinal = AnalyticsLogger.toOrdinal(this.requestedType);
        int i = 1;
        // Ordinal 1 or 3 maps to 1, 4 to 2 and 5 to 3; any other ordinal, including 0 and 2, maps
        // to 0.
        if (ordinal != 1 && ordinal != 3) {
            i = ordinal == 4 ? 2 : ordinal != 5 ? 0 : 3;
        }
        builder.setBarrierType(i);
        builder.setMargin(this.sampleValue);
    }

    public SampleBuilder(State stateHolder, State.Helper i) {
        super(stateHolder, i);
    }
}
