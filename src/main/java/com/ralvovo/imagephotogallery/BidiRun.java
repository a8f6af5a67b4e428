/*
 * Immutable record of one text run's start and end offsets and whether it runs right to left.
 * equals compares all three fields and hashCode combines the same three, so equal runs hash alike;
 * toString prints them, e.g. a run from 0 to 5 begins BidiRun(start=0, end=5, isRtl=.
 */
package com.ralvovo.imagephotogallery;

/**
 * @property isRtl `true` for right-to-left runs.
 */
public final class BidiRun {

    public final int end;
    public final int start;
    public final boolean isRtl;

    /**
     * Arguments come as start then end, though end is declared first.
     */
    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) obj;
        if (this.start != bidiRun.start) {
            return false;
        }
        return this.end == bidiRun.end && this.isRtl == bidiRun.isRtl;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isRtl) + CanvasRestorer.hashIntCombine(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        return CanvasRestorer.appendBooleanAndChar(new StringBuilder("BidiRun(start=").append(this.start).append(", end=").append(this.end).append(", isRtl="), this.isRtl, ')');
    }
}
