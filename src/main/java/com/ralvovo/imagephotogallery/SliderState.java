package com.ralvovo.imagephotogallery;

/**
 * State of a stepped slider: its position as a whole number of steps plus a fraction of a step,
 * each step unitSize long.
 */
public final class SliderState {
    public final DurationParts parts;
    public final long stepSize;

    public SliderState(DurationParts parts, long stepSize) {
        this.parts = parts;
        this.stepSize = stepSize;
    }

    public final long unitSize() {
        return this.stepSize;
    }

    /** The whole steps (an IntHolder) and the fraction of a step (a FractionHolder). */
    public static final class DurationParts {
        public final Object wholePart;
        public final Object fractionPart;

        public DurationParts(Object wholePart, Object fractionPart) {
            this.wholePart = wholePart;
            this.fractionPart = fractionPart;
        }
    }
}
