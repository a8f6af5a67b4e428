/*
 * ViewPager that does not save or restore its own state. It swallows any IllegalArgumentException
 * raised while handling touches and reports that event as not handled.
 */
package com.ralvovo.imagephotogallery.Photo_View_Gallery;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class Photo_Gall_CostView_Pager extends ViewPager {
    public Photo_Gall_CostView_Pager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Both calls keep the pager out of instance-state saving, so after recreation it does not
        // restore its page by itself.
        this.setSaveEnabled(false);
        this.setSaveFromParentEnabled(false);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        try {
            return super.onInterceptTouchEvent(event);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        try {
            return super.onTouchEvent(event);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }
}
