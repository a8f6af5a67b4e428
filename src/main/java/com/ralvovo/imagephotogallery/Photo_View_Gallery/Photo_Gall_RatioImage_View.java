/*
 * ImageView that can fix its measured size to a ratio. After the normal ImageView measurement, and
 * only with the ratio flag set, one side is recomputed from the other according to
 * measurementMode.
 */
package com.ralvovo.imagephotogallery.Photo_View_Gallery;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ralvovo.imagephotogallery.RatioStyleable;

public class Photo_Gall_RatioImage_View extends ImageView {
    public final float ratio;
    public final boolean useRatio;
    public final int measurementMode;

    public Photo_Gall_RatioImage_View(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Reads the same ratioAttrs indices as the ratio frame layout: 0 is the ratio (default
        // 1.0), 1 the on flag (default false) and 2 the mode (default 0).
        TypedArray attrs = context.obtainStyledAttributes(attributeSet, RatioStyleable.ratioAttrs);
        this.ratio = attrs.getFloat(0, 1.0F);
        this.useRatio = attrs.getBoolean(1, false);
        this.measurementMode = attrs.getInt(2, 0);
        attrs.recycle();
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (this.useRatio) {
              int mode = this.measurementMode;
              int width;
            // Mode 0 keeps width and sets height, e.g. 300 × 1.5 gives 450; mode 1 keeps height
            // and sets width. The int cast truncates, so 333 × 0.5 gives 166. Unknown modes throw
            // IllegalStateException.
            switch(mode) {
                case 0:
                    width = this.getMeasuredWidth();
                    heightMeasureSpec = (int)((float)width * this.ratio);
                    break;
                case 1:
                    width = this.getMeasuredHeight();
                    heightMeasureSpec = width;
                    width = (int)((float)width * this.ratio);
                    break;
                default:
                    throw new IllegalStateException("Unknown measurement with ID " + mode);
            }

            this.setMeasuredDimension(width, heightMeasureSpec);
        }

    }
}
