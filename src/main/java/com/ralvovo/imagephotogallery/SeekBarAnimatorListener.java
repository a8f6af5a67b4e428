/*
 * Drives one of two targets from a float ValueAnimator, chosen by mode. Mode 0 fades two views
 * together, and any other mode moves an IndicatorSeekBar's progress and thumb.
 */
package com.ralvovo.imagephotogallery;

import android.animation.ValueAnimator;

import com.ralvovo.imagephotogallery.VideoPlay.IndicatorSeekBar;

public final  class SeekBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object owner;

    public SeekBarAnimatorListener(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.mode) {
            case 0:
                // Maps the 0 to 1 fraction onto an alpha from 0 to 255, for example 0.5 gives 127.
                int alpha = (int) (((Float) animation.getAnimatedValue()).floatValue() * 255.0f);
                AnimatorHolder holder = (AnimatorHolder) this.owner;
                holder.primaryView.setAlpha(alpha);
                holder.secondaryView.setAlpha(alpha);
                holder.container.invalidate();
                return;
            default:
                float value = ((Float) animation.getAnimatedValue()).floatValue();
                IndicatorSeekBar seekBar = (IndicatorSeekBar) this.owner;
                seekBar.progress = value;
                // Places the thumb in proportion to progress: left 10, width 200, progress 30, min
                // 0 and range 100 give thumbX 70.
                seekBar.thumbX = seekBar.left + (seekBar.width * (seekBar.progress - seekBar.min)) / seekBar.range;
                seekBar.invalidate();

                return;
        }
    }
}
