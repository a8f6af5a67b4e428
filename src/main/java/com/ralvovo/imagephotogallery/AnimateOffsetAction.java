/*
 * Places the target at an offset that the owner's scroller FlingDecay works out from the target's
 * packed size, the stored offset and left-to-right direction, then returns Unit. invoke expects a
 * LayoutContext argument.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import androidx.compose.ui.unit.LayoutDirection;

public final class AnimateOffsetAction extends Lambda implements Function1 {
   public final long offset;
   public final HostRef target;
   public final OffsetOwner owner;

    public AnimateOffsetAction(OffsetOwner offsetOwner, HostRef hostRef, long offset) {
        super(1);
       owner = offsetOwner;
       target = hostRef;
       this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutContext accessScope = (LayoutContext) obj;
       FlingDecay flingDecay = owner.scroller.flingDecay;
        HostRef mainParent = target;
        // width in the high 32 bits, height in the low 32 bits
        long size = mainParent.height & 0xffffffffL | (long) mainParent.width << 32;
        long calculateOffset = flingDecay.calculateOffset(size, offset, LayoutDirection.Ltr);
        LayoutContext.placeAt(accessScope, mainParent, calculateOffset);
        return Unit.INSTANCE;
    }
}
