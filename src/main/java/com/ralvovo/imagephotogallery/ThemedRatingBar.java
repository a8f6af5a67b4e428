/*
 * A RatingBar created with the ratingBarStyle theme attribute that loads its drawables through
 * ProgressBarTileHelper. Once that helper holds a sample tile bitmap, the bar sets its measured
 * width to the tile width times the star count.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public final class ThemedRatingBar extends RatingBar {
    public final ProgressBarTileHelper drawableHelper;

    public ThemedRatingBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, R.attr.ratingBarStyle);
        ThemeColors.checkStyledAttrs(this, getContext());
        this.drawableHelper = new ProgressBarTileHelper(this);
        drawableHelper.loadFromAttributes(attributeSet, R.attr.ratingBarStyle);
    }

    @Override
    public final synchronized void onMeasure(int i, int i2) {
        super.onMeasure(i, i2);
        Bitmap sampleTile = drawableHelper.sampleTile;
        if (sampleTile != null) {
            // For example, a 24-pixel tile with 5 stars requests 120 pixels, limited by the width
            // measure spec; the height measured by super is kept.
            setMeasuredDimension(View.resolveSizeAndState(sampleTile.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
        }
    }
}
