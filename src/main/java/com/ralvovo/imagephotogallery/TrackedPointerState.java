package com.ralvovo.imagephotogallery;

/**
 * What is kept of a pointer that is down, to fill the previous values of its next change.
 */
public final class TrackedPointerState {
    public final long uptime;
    public final long positionOnScreen;
    public final boolean down;

    public TrackedPointerState(long uptime, long positionOnScreen, boolean down) {
        this.uptime = uptime;
        this.positionOnScreen = positionOnScreen;
        this.down = down;
    }
}
