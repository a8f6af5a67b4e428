/*
 * Animation listener for an IndicatorSeekBar whose mode picks what happens when an animation
 * stops. Cancelling and ending are treated alike, so an interrupted animation leaves the bar in
 * the same state as a finished one. Mode 0 only clears isAnimating and redraws. Every other mode
 * also moves currentPosition to the end of the range and sets hasAnimated before redrawing.
 */
package com.ralvovo.imagephotogallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.ralvovo.imagephotogallery.VideoPlay.IndicatorSeekBar;

public final class SeekBarAnimatorListener2 extends AnimatorListenerAdapter {
    public final int mode;
    public final IndicatorSeekBar seekBar;

    public SeekBarAnimatorListener2(IndicatorSeekBar indicatorSeekBar, int i) {
        this.mode = i;
        this.seekBar = indicatorSeekBar;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                IndicatorSeekBar indicatorSeekBar = this.seekBar;
                indicatorSeekBar.isAnimating = false;
                indicatorSeekBar.invalidate();
                return;
            default:
                IndicatorSeekBar indicatorSeekBar2 = this.seekBar;
                // Places the position by scaling the value span, e.g. endValue 50, startValue 10,
                // cellWidth 200, totalWidth 100 and leftOffset 16 give 40 × 200 / 100 + 16 = 96.
                indicatorSeekBar2.currentPosition = (((indicatorSeekBar2.endValue - indicatorSeekBar2.startValue) * indicatorSeekBar2.cellWidth) / indicatorSeekBar2.totalWidth) + indicatorSeekBar2.leftOffset;
                indicatorSeekBar2.isAnimating = false;
                indicatorSeekBar2.hasAnimated = true;
                indicatorSeekBar2.invalidate();
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                IndicatorSeekBar indicatorSeekBar = this.seekBar;
                indicatorSeekBar.isAnimating = false;
                indicatorSeekBar.invalidate();
                return;
            default:
                IndicatorSeekBar indicatorSeekBar2 = this.seekBar;
                // Same position rule as in onAnimationCancel, so both callbacks leave identical
                // state.
                indicatorSeekBar2.currentPosition = (((indicatorSeekBar2.endValue - indicatorSeekBar2.startValue) * indicatorSeekBar2.cellWidth) / indicatorSeekBar2.totalWidth) + indicatorSeekBar2.leftOffset;
                indicatorSeekBar2.isAnimating = false;
                indicatorSeekBar2.hasAnimated = true;
                indicatorSeekBar2.invalidate();
                return;
        }
    }
}
