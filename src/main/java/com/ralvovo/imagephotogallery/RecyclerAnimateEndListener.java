/*
 * Listens to an item view's move animation. On cancel it resets the view's translation on each
 * axis that moved. On end it detaches itself from the animator, reports the holder's move as
 * finished, drops the holder from the host's moveAnimations and then calls the host's
 * dispatchFinishedWhenDone.
 */
package com.ralvovo.imagephotogallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class RecyclerAnimateEndListener extends AnimatorListenerAdapter {
    public final ItemAnimatorHost owner;
    public final androidx.recyclerview.widget.Oooo0 holder;
    public final int deltaX;
    public final View itemView;
    public final int deltaY;
    public final ViewPropertyAnimator animator;

    public RecyclerAnimateEndListener(ItemAnimatorHost host, androidx.recyclerview.widget.Oooo0 viewHolder, int deltaX, View view, int deltaY, ViewPropertyAnimator viewPropertyAnimator) {
        this.owner = host;
        this.holder = viewHolder;
        this.deltaX = deltaX;
        this.itemView = view;
        this.deltaY = deltaY;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int dx = this.deltaX;
        View view = this.itemView;
        // Only an axis with a nonzero delta was translated, so only that axis is reset to zero.
        if (dx != 0) {
            view.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The listener is cleared first so this object does not fire again if the same
        // ViewPropertyAnimator is reused for the view.
        this.animator.setListener(null);
        ItemAnimatorHost host = this.owner;
        androidx.recyclerview.widget.Oooo0 viewHolder = this.holder;
        host.dispatchMoveFinished(viewHolder);
        host.moveAnimations.remove(viewHolder);
        host.dispatchFinishedWhenDone();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        this.owner.getClass();
    }
}
