/*
 * Measures a layout by running a stored measure block against one of two cached scopes held in
 * CacheState, choosing the lookahead scope or the main one on each pass. Each call refreshes the
 * main context's layout direction, density and font scale from the scope, resets the matching
 * counter, runs the block, and wraps the result with the counter's value after the block ran and a
 * flag marking which pass produced it.
 */
package com.ralvovo.imagephotogallery;

import java.util.List;
import androidx.compose.ui.unit.LayoutDirection;

public final class LayoutMeasurePolicy extends BaseMeasurePolicy {
    public final CacheState state;
    public final TwoArgFunction measureBlock;

    public LayoutMeasurePolicy(CacheState cacheState, TwoArgFunction measureBlock, String name) {
        super(name);
        this.state = cacheState;
        this.measureBlock = measureBlock;
    }

    @Override
    public final MeasureResult measure_3p2s80s(RequestFactory measureScope, List measurables, long constraintsValue) {
        CacheState cacheState = this.state;
        LayoutDirection layoutDirection = measureScope.getLayoutDirection();
        // These values are copied in before the block runs on either path, so the main context
        // never holds stale density or direction from an earlier pass.
        MeasureContext measureContext = cacheState.measureState;
        measureContext.layoutDirection = layoutDirection;
        measureContext.density = measureScope.getDensity();
        measureContext.fontScale = measureScope.getFontScale();
        // The main context is used during a lookahead pass and also whenever no lookahead state
        // exists; only a normal pass that has lookahead state goes to the lookahead scope below.
        if (measureScope.isLookingAhead() || cacheState.lookaheadHolder.state == null) {
            cacheState.index = 0;
            MeasureResult result = (MeasureResult) this.measureBlock.invoke(measureContext, new Constraints(constraintsValue));
            // The index is read after the block has run, so the wrapper gets whatever value the
            // block left there; the final 1 marks this branch, the other branch passes 0.
            return new SwitchingDelegate(result, cacheState, cacheState.index, result, 1);
        }
        cacheState.lookaheadIndex = 0;
        Constraints constraints = new Constraints(constraintsValue);
        MeasureResult lookaheadResult = (MeasureResult) this.measureBlock.invoke(cacheState.lookaheadState, constraints);
        return new SwitchingDelegate(lookaheadResult, cacheState, cacheState.lookaheadIndex, lookaheadResult, 0);
    }
}
