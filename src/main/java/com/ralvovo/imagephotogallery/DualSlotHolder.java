/*
 * Holds two mutable SpringState references, a primary and a secondary slot.
 */
package com.ralvovo.imagephotogallery;

public final class DualSlotHolder implements SlotProvider {
    public SpringState primarySlot;
    public SpringState secondarySlot;
}
