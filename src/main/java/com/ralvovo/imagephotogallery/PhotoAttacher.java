package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;

/**
 * What a zoomable photo keeps about the image view it is attached to: the view and the long-click
 * listener to report long presses to.
 */
public class PhotoAttacher {
    public ImageView imageView;
    public View.OnLongClickListener longClickListener;
}
