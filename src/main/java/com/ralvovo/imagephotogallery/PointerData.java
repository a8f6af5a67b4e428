/*
 * Immutable value whose every field is assigned once from the matching constructor argument;
 * PointerEventInput keeps a list of these, one per pointer of a platform event.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

/**
 * The state of one pointer in a PointerEventInput; positions are packed x/y floats.
 */
public final class PointerData {
    public final long id;
    public final long uptime;
    public final long positionOnScreen;
    public final long position;
    public final boolean down;
    public final float pressure;
    public final int type;
    /**
     * Stores the list reference as given, so later changes to the caller's list show through here.
     */
    public final ArrayList historical;
    /**
     * Packed like the positions, so both axes travel in one long.
     */
    public final long scrollDelta;
    /**
     * Kept beside position so code can compare the adjusted position with the event's own.
     */
    public final long originalEventPosition;

    public PointerData(long id, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, ArrayList historical, long scrollDelta, long originalEventPosition) {
        this.id = id;
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalEventPosition = originalEventPosition;
    }
}
