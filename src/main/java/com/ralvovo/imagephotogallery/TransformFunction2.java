/*
 * Three-argument function whose behavior is picked by kind: kind 0 measures a child and builds a
 * layout result from its size, and any other kind runs an empty replace group in a Composer and
 * returns the stored payload.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.Composer;

public final class TransformFunction2 extends Lambda implements Function3 {
    public final Object payload;
    public final int kind;

    public TransformFunction2(Object receiver, int kind) {
        super(3);
        this.payload = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case 0: {
                RequestFactory measure = (RequestFactory) p1;
                Measurable measurable = (Measurable) p2;
                Constraints constraints = (Constraints) p3;
                // The child is measured once with the incoming constraints; its width and height
                // become the result size, and the placeable plus payload go into the placement
                // block.
                final Placeable placeable = measurable.measure(constraints.value);
                return measure.createRequest(placeable.width, placeable.height, Alignment.EMPTY_MAP, new PlacementBlock(8, placeable, (ResultCallback2) payload));
            }default: {
            return invoke((ScopeOwner) p1, (Composer) p2, ((Number) p3).intValue());
        }
        }
    }

    private ReturnValue invoke(ScopeOwner providableCompositionLocal, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        // Start and end are paired so the group is balanced; nothing is emitted between them.
        composerImpl.startReplaceGroup(955869654);
        composerImpl.setSkipping(false);
        composerImpl.endReplaceGroup();
        return (ReturnValue) payload;
    }


}
