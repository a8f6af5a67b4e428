/*
 * AppCompatTextView with only the XML inflation constructor; it adds no behaviour of its own.
 */
package com.ralvovo.imagephotogallery.Photo_View_Gallery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class Photo_Gall_TextView_Font extends AppCompatTextView {
    public Photo_Gall_TextView_Font(Context context, AttributeSet attributeSet) {
        super(context,attributeSet);
    }
}
