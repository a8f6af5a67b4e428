/*
 * FrameLayout that can force its own size to a fixed ratio. When the ratio flag is on, FrameLayout
 * first measures normally, and then one side is replaced by the other side times ratio, chosen by
 * measurementMode. Children keep the sizes that super.onMeasure gave them.
 */
package com.ralvovo.imagephotogallery.Photo_View_Gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.ralvovo.imagephotogallery.RatioStyleable;

public class Photo_Gall_Fg_Ratio_Frame_layout extends FrameLayout {
    public final float ratio;
    public final boolean useRatio;
    public final int measurementMode;

    @SuppressLint("ResourceType")
    public Photo_Gall_Fg_Ratio_Frame_layout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Indices 0, 1 and 2 of ratioAttrs hold the ratio (default 1.0), the on flag (default
        // false) and the mode (default 0).
        TypedArray attrs = context.obtainStyledAttributes(attributeSet, RatioStyleable.ratioAttrs);
        this.ratio = attrs.getFloat(0, 1.0F);
        this.useRatio = attrs.getBoolean(1, false);
        this.measurementMode = attrs.getInt(2, 0);
        attrs.recycle();
    }

    @Override
    public final void onMeasure(int view1, int view2) {
        super.onMeasure(view1, view2);
        if (this.useRatio) {
            int mode = this.measurementMode;
            int width;
            // Mode 0 derives height from width, so width 400 with ratio 0.75 gives height 300;
            // mode 1 derives width from height, so height 600 with ratio 0.5 gives width 300. Any
            // other mode throws.
            switch(mode) {
                case 0:
                    width = this.getMeasuredWidth();
                    view2 = (int)((float)width * this.ratio);
                    break;
                case 1:
                    width = this.getMeasuredHeight();
                    view2 = width;
                    width = (int)((float)width * this.ratio);
                    break;
                default:
                    throw new IllegalStateException("Unknown measurement with ID " + mode);
            }

            this.setMeasuredDimension(width, view2);
        }

    }
}
