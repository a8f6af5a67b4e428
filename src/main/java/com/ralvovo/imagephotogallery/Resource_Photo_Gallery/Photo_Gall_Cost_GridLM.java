/*
 * GridLayoutManager whose vertical scrolling can be switched off by clearing a public flag;
 * canScrollVertically needs both that flag and the superclass's own answer.
 */
package com.ralvovo.imagephotogallery.Resource_Photo_Gallery;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayoutManager with optional scroll-blocking support.
 */
public class Photo_Gall_Cost_GridLM extends GridLayoutManager {

    public boolean verticalScrollEnabled = true;

    public Photo_Gall_Cost_GridLM(Context context, int n) {
        super(context, n);
    }

    @Override
    public final boolean canScrollVertically() {
        return verticalScrollEnabled && super.canScrollVertically();
    }
}
