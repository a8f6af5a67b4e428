/*
 * Groups two SpringState values and a WindowedRangeState built from the constructor ints. The
 * third argument picks the range parameters: 1 gives 30 and 100, and any other value gives 90 and
 * 200. updateTargets checks that the first value is non-negative, then sends it to the x state and
 * the range state and sends the second value to the y state.
 */
package com.ralvovo.imagephotogallery;

public final class PairedAnimators {
    public final int mode;
    public final SpringState xAnimator;
    public final SpringState yAnimator;
    public final WindowedRangeState sizeAnimator;
    public boolean enabled;
    public Object tag;

    public PairedAnimators(int left, int top, int right) {
        this.mode = right;
        switch (right) {
            case 1:
                this.xAnimator = new SpringState(left);
                this.yAnimator = new SpringState(top);
                this.sizeAnimator = new WindowedRangeState(left, 30, 100);
                break;
            default:
                this.xAnimator = new SpringState(left);
                this.yAnimator = new SpringState(top);
                this.sizeAnimator = new WindowedRangeState(left, 90, 200);
                break;
        }
    }

    public final void updateTargets(int left, int top) {
        switch (this.mode) {
            case 0:
                // The check runs before any state changes. The two branches differ only in the
                // message, and the default branch also includes the rejected value.
                if (!(left >= 0.0f)) {
                    Preconditions2.throwIllegalArgument("Index should be non-negative");
                }
                // Update order is x, then the range index, then y.
                this.xAnimator.setIntValue(left);
                this.sizeAnimator.updateIndex(left);
                this.yAnimator.setIntValue(top);
                return;
            default:
                if (!(left >= 0.0f)) {
                    Preconditions2.throwIllegalArgument("Index should be non-negative (" + left + ')');
                }
                this.xAnimator.setIntValue(left);
                this.sizeAnimator.updateIndex(left);
                this.yAnimator.setIntValue(top);
                return;
        }
    }
}
