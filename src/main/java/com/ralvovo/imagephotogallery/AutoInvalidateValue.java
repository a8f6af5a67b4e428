/*
 * Forwards each new playback position to invalidator, wrapped in a PackedIntPair, and skips
 * positions that PackedIntPair.sameValue reports equal to the last one forwarded.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public final class AutoInvalidateValue extends LayoutNode implements PlaybackListener {
    public Function1 invalidator;
    public long lastValue;

    @Override
    public final void onPosition(long position) {

        if (!PackedIntPair.sameValue(this.lastValue, position)) {
            Function1 action = this.invalidator;
            action.invoke(new PackedIntPair(position));
            // Set only after the call, so if invalidator throws, the same position is forwarded
            // again next time.
            this.lastValue = position;
        }
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return true;
    }

}
