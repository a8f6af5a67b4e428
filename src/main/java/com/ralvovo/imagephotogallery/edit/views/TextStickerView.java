/*
 * Hosts one centred ImageView showing a bitmap; each setBitmap call replaces the previous view,
 * and getBitmapHolderImageView returns the current view, or null before the first call.
 */
package com.ralvovo.imagephotogallery.edit.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class TextStickerView extends RelativeLayout {
    public ImageView bitmapView;


    public TextStickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public final void setBitmap(Bitmap bitmap) {
        if (bitmapView != null) {
            removeView(bitmapView);
        }

        bitmapView = new ImageView(getContext());
        // -2 is WRAP_CONTENT, and rule 13 with -1 is CENTER_IN_PARENT set to true, so the image
        // sits in the middle at its own size.
        LayoutParams layoutParams = new LayoutParams(-2, -2);
        layoutParams.addRule(13, -1);
        bitmapView.setLayoutParams(layoutParams);

        bitmapView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        bitmapView.setAdjustViewBounds(true);

        bitmapView.setDrawingCacheEnabled(true);
        bitmapView.setImageBitmap(bitmap);

        addView(bitmapView);
    }

    public ImageView getBitmapHolderImageView() {
        return this.bitmapView;
    }
}
