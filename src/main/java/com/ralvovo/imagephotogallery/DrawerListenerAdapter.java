/*
 * Gives empty default drawer slide and state-change callbacks, so subclasses override only what
 * they need.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;

public abstract class DrawerListenerAdapter implements DrawerEventListener {
    @Override
    public void onDrawerSlide(View drawerView, float slideOffset) {
    }

    @Override
    public void onDrawerStateChanged(int newState) {
    }
}
