package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Image view of the editor's live colour effects (brightness, saturation). Subclasses feed a colour
 * filter to it while a seek bar moves; the image itself stays unchanged until applied.
 */
public class BaseEffectView extends AppCompatImageView {

    public BaseEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
