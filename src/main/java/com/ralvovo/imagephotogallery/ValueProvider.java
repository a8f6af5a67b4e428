/*
 * A zero-argument function that reads the owner's drag state again on each call. Kind 0 gives the
 * current value, kind 1 the target, and any other kind the distance from start to end.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

public final class ValueProvider implements Function0 {
    public final int kind;
    public final DragNode owner;

    public ValueProvider(DragNode owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.owner.state.getCurrent();
            case 1:
                return this.owner.state.getTarget();
            default:
                DragNode dragNode = this.owner;
                // The span is end minus start, boxed as a Float; for example, start 10 and end 250
                // give 240.0.
                return Float.valueOf(dragNode.state.getEnd() - dragNode.state.getStart());
        }
    }
}
