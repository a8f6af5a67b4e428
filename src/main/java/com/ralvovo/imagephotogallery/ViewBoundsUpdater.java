/*
 * Four-argument function that takes bounds as left, top, right and bottom and writes them into a
 * ViewStructure's dimensions.
 */
package com.ralvovo.imagephotogallery;

import android.view.ViewStructure;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ViewBoundsUpdater extends Lambda implements QuadFunction {
    public final ViewStructure structure;

    public ViewBoundsUpdater(ViewStructure viewStructure) {
        super(4);
        this.structure = viewStructure;
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = ((Number) obj).intValue();
        int intValue = ((Number) obj2).intValue();
        int intValue2 = ((Number) obj3).intValue();
        int intValue3 = ((Number) obj4).intValue();
        // setDimens takes position, scroll and size, so scroll is zero and size is right minus
        // left by bottom minus top; e.g. (10, 20, 110, 70) gives a 100 by 50 box at (10, 20).
        this.structure.setDimens(i, intValue, 0, 0, intValue2 - i, intValue3 - intValue);
        return Unit.INSTANCE;
    }
}
