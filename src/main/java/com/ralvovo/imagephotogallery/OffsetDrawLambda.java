/*
 * Function object that places a layer in a LayoutContext at the sum of a packed offset and a
 * packed size, using a z-index of zero and the stored paint lambda.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OffsetDrawLambda extends Lambda implements Function1 {
    public final HostRef layer;
    public final long offset;
    public final SwitchFunctionLambda paint;
    public final long size;

    @Override
    public final Object invoke(Object receiver) {
        LayoutContext scope = (LayoutContext) receiver;
        long offsetValue = this.offset;
        long sizeValue = this.size;
        SwitchFunctionLambda layerPaint = this.paint;
        // Each long packs x in its high 32 bits and y in its low 32 bits. For example, offset
        // x=10, y=20 with size x=3, y=4 places the layer at 13, 24.
        scope.placeWithLayer(this.layer, ((int) (sizeValue >> 32)) + ((int) (offsetValue >> 32)), ((int) (offsetValue & 4294967295L)) + ((int) (sizeValue & 4294967295L)), 0.0f, layerPaint);
        return Unit.INSTANCE;
    }

    public OffsetDrawLambda(HostRef ref, long offset, long size, SwitchFunctionLambda paint) {
        super(1);
        this.layer = ref;
        this.offset = offset;
        this.size = size;
        this.paint = paint;
    }
}
