package com.ralvovo.imagephotogallery;

/**
 * No behaviour of its own; the segment and slot array go straight to BaseArrayWrapper.
 */
public final class SlotArrayWrapper extends BaseArrayWrapper
{
    public SlotArrayWrapper(final MapSegment mapSegment, final IteratorSlot[] array) {
        super(mapSegment, array);
    }
}
