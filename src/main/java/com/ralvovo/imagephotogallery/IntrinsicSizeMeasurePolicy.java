/*
 * Wraps another Measurable and measures it at one of its intrinsic sizes. Every intrinsic query
 * and getParentData is forwarded unchanged to the delegate, whatever the kind. measure takes a
 * width or a height from the delegate's min or max intrinsic size, fills the other side from the
 * incoming constraints, and returns a FixedSizeHostRef tagged with the kind. The kind also decides
 * which enum types sizeMode and direction are cast to, so all three must be passed in as a
 * matching set.
 */
package com.ralvovo.imagephotogallery;

public final class IntrinsicSizeMeasurePolicy implements Measurable {

    /**
     * Selects the branch in measure: 0 uses IntrinsicBound and IntrinsicDimension, 1 uses
     * SizeBound and SizeDimension, and any other value uses MeasuredBound and MeasuredDimension.
     * It is also passed as the third FixedSizeHostRef argument.
     */
    public final int kind;

    public final Measurable delegate;

    /**
     * Declared as Enum so one class can serve all three kinds; measure casts it, and a value of
     * the wrong enum type for the kind throws ClassCastException there.
     */
    public final Enum sizeMode;

    /**
     * Compared against the Width constant of the kind's dimension enum; any other value makes
     * measure size the height instead.
     */
    public final Enum direction;

    public IntrinsicSizeMeasurePolicy(Measurable itemRangeProvider, Enum sizeMode, Enum direction, int kind) {

        this.kind = kind;
        this.delegate = itemRangeProvider;
        this.sizeMode = sizeMode;
        this.direction = direction;
    }

    /**
     * Each kind forwards the same call to the delegate, so the kind only matters in measure.
     */
    @Override
    public final int maxIntrinsicHeight(int i) {
        switch (kind) {
            case 0: {

                return this.delegate.maxIntrinsicHeight(i);
            }
            case 1: {

                return this.delegate.maxIntrinsicHeight(i);
            }
            default: {

                return this.delegate.maxIntrinsicHeight(i);
            }
        }
    }

    @Override
    public final int minIntrinsicWidth(int i) {
        switch (kind) {
            case 0: {

                return this.delegate.minIntrinsicWidth(i);
            }
            case 1: {

                return this.delegate.minIntrinsicWidth(i);
            }
            default: {

                return this.delegate.minIntrinsicWidth(i);
            }
        }
    }

    @Override
    public final int maxIntrinsicWidth(int i) {
        switch (kind) {
            case 0: {

                return this.delegate.maxIntrinsicWidth(i);
            }
            case 1: {

                return this.delegate.maxIntrinsicWidth(i);
            }
            default: {

                return this.delegate.maxIntrinsicWidth(i);
            }
        }
    }

    @Override
    public final HostRef measure(long constraints) {
        switch (kind) {
            case 0: {
                // Width branch: the delegate's intrinsic width is queried at the constraint's max
                // height. Bound Max picks maxIntrinsicWidth, and any other bound picks
                // minIntrinsicWidth.
                IntrinsicDimension widthDimension = IntrinsicDimension.Width;
                IntrinsicBound bound = (IntrinsicBound) this.sizeMode;
                IntrinsicDimension dimension = (IntrinsicDimension) this.direction;
                // stands in for an unbounded size
                int unbounded = 32767;
                Measurable delegate = this.delegate;
                FixedSizeHostRef result;
                if (dimension == widthDimension) {
                    int width = bound == IntrinsicBound.Max
                            ? delegate.maxIntrinsicWidth(Constraints.getMaxHeight(constraints))
                            : delegate.minIntrinsicWidth(Constraints.getMaxHeight(constraints));
                    // The height copies the max height when it is bounded. For example, a delegate
                    // reporting max width 80 under a bounded max height of 200 gives
                    // FixedSizeHostRef(80, 200, 0); with an unbounded height it gives (80, 32767,
                    // 0).
                    int height = Constraints.hasBoundedHeight(constraints) ? Constraints.getMaxHeight(constraints) : unbounded;
                    result = new FixedSizeHostRef(width, height, 0);
                } else {
                    // The height branch mirrors the width case: the intrinsic height is queried at
                    // the constraint's max width, and the width comes from the bounded max width
                    // or the unbounded fallback.
                    int height = bound == IntrinsicBound.Max
                            ? delegate.maxIntrinsicHeight(Constraints.getMaxWidth(constraints))
                            : delegate.minIntrinsicHeight(Constraints.getMaxWidth(constraints));
                    int width = Constraints.hasBoundedWidth(constraints) ? Constraints.getMaxWidth(constraints) : unbounded;
                    result = new FixedSizeHostRef(width, height, 0);
                }
                return result;
            }
            case 1: {
                // Same logic as kind 0, using the SizeBound and SizeDimension enums and tagging
                // the result with 1.
                SizeDimension widthDimension = SizeDimension.Width;
                SizeBound bound = (SizeBound) this.sizeMode;
                SizeDimension dimension = (SizeDimension) this.direction;
                // stands in for an unbounded size
                int unbounded = 32767;
                Measurable delegate = this.delegate;
                FixedSizeHostRef result;
                if (dimension == widthDimension) {
                    int width = bound == SizeBound.Max
                            ? delegate.maxIntrinsicWidth(Constraints.getMaxHeight(constraints))
                            : delegate.minIntrinsicWidth(Constraints.getMaxHeight(constraints));
                    int height = Constraints.hasBoundedHeight(constraints) ? Constraints.getMaxHeight(constraints) : unbounded;
                    result = new FixedSizeHostRef(width, height, 1);
                } else {
                    int height = bound == SizeBound.Max
                            ? delegate.maxIntrinsicHeight(Constraints.getMaxWidth(constraints))
                            : delegate.minIntrinsicHeight(Constraints.getMaxWidth(constraints));
                    int width = Constraints.hasBoundedWidth(constraints) ? Constraints.getMaxWidth(constraints) : unbounded;
                    result = new FixedSizeHostRef(width, height, 1);
                }
                return result;
            }
            default: {
                // Same logic again, using the MeasuredBound and MeasuredDimension enums and
                // tagging the result with 2.
                MeasuredDimension widthDimension = MeasuredDimension.Width;
                MeasuredBound bound = (MeasuredBound) this.sizeMode;
                MeasuredDimension dimension = (MeasuredDimension) this.direction;
                // stands in for an unbounded size
                int unbounded = 32767;
                Measurable delegate = this.delegate;
                FixedSizeHostRef result;
                if (dimension == widthDimension) {
                    int width = bound == MeasuredBound.Max
                            ? delegate.maxIntrinsicWidth(Constraints.getMaxHeight(constraints))
                            : delegate.minIntrinsicWidth(Constraints.getMaxHeight(constraints));
                    int height = Constraints.hasBoundedHeight(constraints) ? Constraints.getMaxHeight(constraints) : unbounded;
                    result = new FixedSizeHostRef(width, height, 2);
                } else {
                    int height = bound == MeasuredBound.Max
                            ? delegate.maxIntrinsicHeight(Constraints.getMaxWidth(constraints))
                            : delegate.minIntrinsicHeight(Constraints.getMaxWidth(constraints));
                    int width = Constraints.hasBoundedWidth(constraints) ? Constraints.getMaxWidth(constraints) : unbounded;
                    result = new FixedSizeHostRef(width, height, 2);
                }
                return result;
            }
        }
    }

    @Override
    public final Object getParentData() {
        switch (kind) {
            case 0: {

                return this.delegate.getParentData();
            }
            case 1: {

                return this.delegate.getParentData();
            }
            default: {

                return this.delegate.getParentData();
            }
        }
    }

    @Override
    public final int minIntrinsicHeight(int i) {
        switch (kind) {
            case 0: {

                return this.delegate.minIntrinsicHeight(i);
            }
            case 1: {

                return this.delegate.minIntrinsicHeight(i);
            }
            default: {

                return this.delegate.minIntrinsicHeight(i);
            }
        }
    }
}
