package com.ralvovo.imagephotogallery.Photo_View_Gallery;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Offers only the XML inflation constructor and adds nothing to AppCompatEditText.
 */
public class Photo_Gall_TxtEdit_Text extends AppCompatEditText {
    public Photo_Gall_TxtEdit_Text(Context context,AttributeSet attributeSet) {
        super(context,attributeSet);
    }
}
