/*
 * Applies the same adjustment at both draw and measure time so rendering and layout see identical
 * paint state; both changes add to what earlier spans already set.
 */
package com.ralvovo.imagephotogallery;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Mode 0 shifts the baseline by a fraction of the ascent; any other mode adds to the text skew.
 */
public final class StyleSpan extends MetricAffectingSpan {

    public final float amount;
    public final int mode;


    public StyleSpan(float amount, int mode) {
        this.mode = mode;
        this.amount = amount;
    }


    @Override
    public final void updateDrawState(TextPaint ds) {

        switch (this.mode) {
            case 0:
                // ascent() is negative, so a positive amount raises the text: 0.5 with ascent -20
                // gives ceil(-10.0) = -10, and ceil turns -10.4 into -10.
                ds.baselineShift += (int) Math.ceil(amount * ds.ascent());
                return;
            default:
                ds.setTextSkewX(ds.getTextSkewX() + amount);
                break;
        }
    }


    @Override
    public final void updateMeasureState(TextPaint textPaint) {

        switch (this.mode) {
            case 0:
                textPaint.baselineShift += (int) Math.ceil(amount * textPaint.ascent());
                break;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + amount);
                break;
        }
    }

}
