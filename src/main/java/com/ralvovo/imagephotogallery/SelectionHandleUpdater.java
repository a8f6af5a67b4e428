/*
 * Function that records one selection handle's state into the PropertySetter it receives. It reads
 * a packed long from source and picks the start or end side and the left or right anchor from its
 * two flags. It then stores an Event under a04.selectionHandleKey, along with whether that long is
 * specified.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public final class SelectionHandleUpdater implements Function1 {
    public final xv2 source;
    public final boolean isStartHandle;
    public final boolean isLeftSide;

    public SelectionHandleUpdater(xv2 source, boolean isStartHandle, boolean isLeftSide) {
        this.source = source;
        this.isStartHandle = isStartHandle;
        this.isLeftSide = isLeftSide;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        PropertySetter updateMarkup = (PropertySetter) obj;
        long currentTime = this.source.currentTime();
        v04 key = a04.selectionHandleKey;
        SelectionSide selectionSide = this.isStartHandle ? SelectionSide.SelectionStart : SelectionSide.SelectionEnd;
        Anchor anchor = this.isLeftSide ? Anchor.Left : Anchor.Right;
        // compares against the packed "unspecified" value, ignoring the sign bits
        boolean isSpecified = (0x7fffffff7fffffffL & currentTime) != 9205357640488583168L;
        updateMarkup.set(key, new Event(selectionSide, currentTime, anchor, isSpecified));
        // The Event is the only output, and the return value is a fixed constant.
        return gy4.OooO00o;
    }
}
