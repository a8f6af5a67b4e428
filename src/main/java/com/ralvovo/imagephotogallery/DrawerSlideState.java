package com.ralvovo.imagephotogallery;

import android.view.Gravity;
import android.view.View;

import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Edge-peek state of one side of a drawer layout: the layout, the drag helper of that edge, its
 * gravity (3 left, 5 right) and whether the children's touches were already cancelled.
 */
public final class DrawerSlideState {
    public final DrawerLayout drawer;
    public final ViewDragHelper dragHelper;
    public final int gravity;
    public boolean childrenCanceledTouch;

    public DrawerSlideState(DrawerLayout drawer, ViewDragHelper dragHelper, int gravity) {
        this.drawer = drawer;
        this.dragHelper = dragHelper;
        this.gravity = gravity;
    }

    /** The child whose layout gravity (made absolute) is the given one, or null. */
    public View findDrawer(int gravity) {
        int absolute = Gravity.getAbsoluteGravity(gravity, drawer.getLayoutDirection()) & 7;
        for (int i = 0; i < drawer.getChildCount(); i++) {
            View child = drawer.getChildAt(i);
            int childGravity = ((DrawerLayout.LayoutParams) child.getLayoutParams()).gravity;
            if ((Gravity.getAbsoluteGravity(childGravity, drawer.getLayoutDirection()) & 7) == absolute) {
                return child;
            }
        }
        return null;
    }
}
