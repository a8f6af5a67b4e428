package com.ralvovo.imagephotogallery.Photo_View_Gallery;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvovo.imagephotogallery.EditTextBase;

/**
 * Offers only the XML inflation constructor and adds nothing to EditTextBase.
 */
public class Photo_Gall_TxtEdit_Text extends EditTextBase {
    public Photo_Gall_TxtEdit_Text(Context context,AttributeSet attributeSet) {
        super(context,attributeSet);
    }
}
