/*
 * Inspector callback that records padding values: invoked with an InspectionInfo, it sets the name
 * to padding, adds start, top, end and bottom entries each wrapped in FloatWrapper2, then returns
 * Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PaddingBlock implements Function1 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Arguments map by position to start, top, end and bottom; no range checks are applied.
     */
    public PaddingBlock(float f, float f2, float f3, float f4) {
        this.start = f;
        this.top = f2;
        this.end = f3;
        this.bottom = f4;
    }

    @Override
    public final Object invoke(Object obj) {
        InspectionInfo propertyBuilder = (InspectionInfo) obj;
        propertyBuilder.name = "padding";
        FloatWrapper2 startValue = new FloatWrapper2(this.start);
        IterableWrapper iterableWrapper = propertyBuilder.properties;
        iterableWrapper.addEntry("start", startValue);
        iterableWrapper.addEntry("top", new FloatWrapper2(this.top));
        iterableWrapper.addEntry("end", new FloatWrapper2(this.end));
        iterableWrapper.addEntry("bottom", new FloatWrapper2(this.bottom));
        return Unit.INSTANCE;
    }
}
