/*
 * Immutable pair of positions plus a flag.
 */
package com.ralvovo.imagephotogallery;

public final class PositionInfo {

    public final int position;

    public final int secondaryPosition;

    public final boolean flag;

    public PositionInfo(int i, int i2, boolean z) {
        this.position = i;
        this.secondaryPosition = i2;
        this.flag = z;
    }

    /**
     * Uses -1 as the secondary position and false as the flag.
     */
    public static PositionInfo ofPosition(int i) {
        return new PositionInfo(i, -1, false);
    }
}
