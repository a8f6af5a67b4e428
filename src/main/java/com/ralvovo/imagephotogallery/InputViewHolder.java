package com.ralvovo.imagephotogallery;

import android.view.View;

/** Plain stand-in of a text input service so the code compiles: the view that receives input. */
public interface InputViewHolder {
    View getView();
}
