package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;

/**
 * Plain stand-in of Compose's scrolling logic (an internal there), so the fling code compiles:
 * whether scrolling is allowed, the scroll axis and whether deltas are reversed, with the
 * conversions between a one-axis float and a packed x/y offset.
 */
public final class ScrollController {
    public final Function0 canScroll;
    public final boolean horizontal;
    public final boolean reverseDirection;

    public ScrollController(Function0 canScroll, boolean horizontal, boolean reverseDirection) {
        this.canScroll = canScroll;
        this.horizontal = horizontal;
        this.reverseDirection = reverseDirection;
    }

    /** The float as an offset on this axis (0 on the other). */
    public long toOffset(float value) {
        return horizontal ? VelocityUtils.packVelocity(value, 0.0f) : VelocityUtils.packVelocity(0.0f, value);
    }

    /** The offset negated when deltas are reversed. */
    public long reverseIfNeeded(long offset) {
        if (!reverseDirection) {
            return offset;
        }
        return VelocityUtils.packVelocity(-VelocityCodec.toFloatX(offset), -VelocityCodec.toFloatY(offset));
    }

    /** The offset with the other axis set to 0. */
    public long singleAxis(long offset) {
        return toOffset(horizontal ? VelocityCodec.toFloatX(offset) : VelocityCodec.toFloatY(offset));
    }

    /** This axis of the offset, reversed back when deltas are reversed. */
    public float toFloat(long offset) {
        float value = horizontal ? VelocityCodec.toFloatX(offset) : VelocityCodec.toFloatY(offset);
        return reverseDirection ? -value : value;
    }
}
