/*
 * Reports an empty measurement result: for every mode the width and height are 0, there are no
 * alignment lines and placeChildren does nothing.
 */
package com.ralvovo.imagephotogallery;

import java.util.Map;

public final class EmptyMetrics implements MeasureResult {
    /**
     * Only selects a switch branch, and each branch in every method behaves the same.
     */
    public final int mode;

    public EmptyMetrics(int i) {
        this.mode = i;
    }

    private final void noOpForModeZero() {
    }

    private final void noOpForOtherModes() {
    }

    private final void noOpForModeOne() {
    }

    @Override
    public final Map getAlignmentLines() {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
        // Callers get an empty map instead of null, so they can iterate without a check.
        return kotlin.collections.MapsKt.emptyMap();
    }

    @Override
    public final void placeChildren() {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            default:
                return;
        }
    }

    @Override
    public final int getHeight() {
        switch (this.mode) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final int getWidth() {
        switch (this.mode) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }
}
