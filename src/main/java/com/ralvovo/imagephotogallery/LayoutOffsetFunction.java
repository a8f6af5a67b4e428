/*
 * Placement step for one child. It works out how much room is left around the wrapped child, and
 * the fill-size scope turns that leftover, together with the current layout direction, into a
 * position. LayoutContext.placeAt then places the child there. offsetX and offsetY serve as the
 * available width and height.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class LayoutOffsetFunction implements Function1 {
    public final FillSizeLayoutModifier fillSize;
    public final int offsetX;
    public final int offsetY;
    public final RequestFactory sourceInfo;
    public final HostRef wrappedContainer;

    public LayoutOffsetFunction(FillSizeLayoutModifier fillSize, int offsetX, HostRef wrappedContainer, int offsetY, RequestFactory sourceInfo) {
        this.fillSize = fillSize;
        this.offsetX = offsetX;
        this.wrappedContainer = wrappedContainer;
        this.offsetY = offsetY;
        this.sourceInfo = sourceInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutContext layoutContext = (LayoutContext) obj;
        TwoArgFunction twoArgFunction = this.fillSize.scope;
        HostRef hostRef = this.wrappedContainer;
        // Remaining width in the high 32 bits, remaining height in the low 32 bits
        long pack = (long) (this.offsetX - hostRef.width) << 32 | (this.offsetY - hostRef.height) & 0xffffffffL;
        // Masking the low half keeps a negative height difference from filling the high half with
        // sign bits. For example, an offsetX of 400 and a child 100 wide leave 300 in the high
        // half.
        OffsetValue offsetValue = new OffsetValue(pack);
        LayoutContext.placeAt(layoutContext, hostRef, ((IntOffset) twoArgFunction.invoke(offsetValue, this.sourceInfo.getLayoutDirection())).packedValue);
        return Unit.INSTANCE;
    }
}
