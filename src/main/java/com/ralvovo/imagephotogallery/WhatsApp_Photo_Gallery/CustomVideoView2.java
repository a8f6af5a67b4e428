/*
 * VideoView with only the attribute-set constructor, so it can be inflated from layout XML without
 * adding behavior of its own.
 */
package com.ralvovo.imagephotogallery.WhatsApp_Photo_Gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class CustomVideoView2 extends VideoView {

    public CustomVideoView2(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
