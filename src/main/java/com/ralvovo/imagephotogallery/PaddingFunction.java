/*
 * Inspection callback that names the entry "padding" and stores the held float wrapped in
 * FloatWrapper2, then returns Unit. The argument must be an InspectionInfo, or the cast fails.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PaddingFunction implements Function1 {

    public final float padding;

    public PaddingFunction(float f) {
        this.padding = f;
    }

    @Override
    public final Object invoke(Object obj) {
        InspectionInfo info = (InspectionInfo) obj;
        info.name = "padding";
        info.value = new FloatWrapper2(this.padding);
        return Unit.INSTANCE;
    }
}
