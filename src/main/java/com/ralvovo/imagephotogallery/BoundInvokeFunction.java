/*
 * Packs the arguments of one of two composable calls into a two-argument function, so a composer
 * can run that call again later. The constructor used sets classId, and classId picks which call
 * invoke makes. The first constructor stores a colour-filter holder and a supplier for
 * drawFiltered. The second stores selection info and a selection handler for
 * renderSelectionHandle.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class BoundInvokeFunction implements TwoArgFunction {
    public final boolean enterWithHandle;
    public final Object first;
    public final int changed;
    public final Object second;
    public final int classId;

    public BoundInvokeFunction(int i, Function0 supplier2, ColorFilterHolder colorFilterHolder, boolean z) {
        this.classId = 0;
        this.first = colorFilterHolder;
        this.second = supplier2;
        this.enterWithHandle = z;
        this.changed = i;
    }

    public BoundInvokeFunction(boolean z, SelectionInfo selectionInfo, SelectionHandler selectionHandler, int i) {
        this.classId = 1;
        this.enterWithHandle = z;
        this.first = selectionInfo;
        this.second = selectionHandler;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches cast the Integer argument but ignore its value. The shared first and
        // second fields are cast back to the types that the matching constructor stored, so a
        // classId that does not fit its fields would fail at the cast.
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 into the saved changed bits sets the lowest bit before
                // updateChangedFlags runs; for example, a saved value of 0b0110 is passed in as
                // 0b0111.
                int flags = ComposerUtils.updateChangedFlags(this.changed | 1);
                ArrayIterators.drawFiltered((ColorFilterHolder) this.first, (Function0) this.second, this.enterWithHandle, composer, flags);
                return Unit.INSTANCE;
            default:
                Composer marker20 = (Composer) obj;
                ((Integer) obj2).intValue();
                boolean z = this.enterWithHandle;
                SelectionInfo selectionInfo = (SelectionInfo) this.first;
                SelectionHandler selectionHandler = (SelectionHandler) this.second;
                int flags2 = ComposerUtils.updateChangedFlags(this.changed | 1);
                PhotoGalleryUtilsKt.renderSelectionHandle(z, selectionInfo, selectionHandler, marker20, flags2);
                return Unit.INSTANCE;
        }
    }
}
