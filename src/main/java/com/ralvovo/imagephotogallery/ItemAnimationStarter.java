/*
 * Starts one batch of RecyclerView item animations held by an ItemAnimatorHost: moves for type 0,
 * changes for type 1 and additions for any other type. For each item the view holder is recorded
 * in the host's matching running list, and a ViewPropertyAnimator is started with the host's
 * duration for that kind. A listener is attached that receives the host, the holder and the
 * animator. When the batch is done, the list is cleared and removed from the host's matching
 * pending list, so running the same starter again finds nothing to do.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ItemAnimationStarter implements Runnable {
    public final int animationType;
    public final ItemAnimatorHost owner;
    public final ArrayList items;

    public ItemAnimationStarter(ItemAnimatorHost owner, ArrayList items, int animationType) {
        this.animationType = animationType;
        this.owner = owner;
        this.items = items;
    }

    // 0 runs the pending moves, 1 the pending changes, anything else the pending additions.
    @Override
    public final void run() {
        switch (this.animationType) {
            case 0: {
                ArrayList list = this.items;
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewState state = (ViewState) iterator.next();
                    RecyclerView.ViewHolder holder = state.adapter;
                    View view = holder.itemView;
                    // Offsets are right minus left and bottom minus top, so right 40 and left 100
                    // give deltaX -60; both deltas also go to the end listener.
                    int deltaX = state.right - state.left;
                    int deltaY = state.bottom - state.top;
                    // Only an axis with a nonzero delta is animated toward translation 0.
                    if (deltaX != 0) {
                        view.animate().translationX(0.0f);
                    }
                    if (deltaY != 0) {
                        view.animate().translationY(0.0f);
                    }
                    ViewPropertyAnimator animate = view.animate();
                    // The holder is recorded in the host's moves list before the animation starts.
                    this.owner.moves.add(holder);
                    animate.setDuration(this.owner.moveDuration)
                            .setListener(new RecyclerAnimateEndListener(this.owner, holder, deltaX, view, deltaY, animate))
                            .start();
                }
                // Every item has been handed to an animator above, so the list is emptied and
                // dropped from pendingMoves.
                list.clear();
                this.owner.pendingMoves.remove(list);
                return;
            }
            case 1: {
                ArrayList list2 = this.items;
                Iterator iterator2 = list2.iterator();
                while (iterator2.hasNext()) {
                    ChangeInfo changeInfo = (ChangeInfo) iterator2.next();
                    RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
                    View oldView;
                    // Either holder may be null; each side is animated only when its view exists.
                    if (oldHolder == null) {
                        oldView = null;
                    } else {
                        oldView = oldHolder.itemView;
                    }
                    RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
                    View newView;
                    if (newHolder != null) {
                        newView = newHolder.itemView;
                    } else {
                        newView = null;
                    }
                    ArrayList changes = this.owner.changes;
                    long duration = this.owner.changeDuration;
                    if (oldView != null) {
                        ViewPropertyAnimator animate2 = oldView.animate().setDuration(duration);
                        changes.add(changeInfo.oldHolder);
                        // The old view moves by toX - fromX and toY - fromY while fading to alpha
                        // 0; fromX 0 and toX 120 shift it 120 pixels right.
                        animate2.translationX(changeInfo.toX - changeInfo.fromX);
                        animate2.translationY(changeInfo.toY - changeInfo.fromY);
                        // The last listener argument, 0 here and 1 for the new view, tells the two
                        // listeners apart.
                        animate2.alpha(0.0f).setListener(new ChangeAnimatorListener(this.owner, changeInfo, animate2, oldView, 0)).start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator animate2 = newView.animate();
                        changes.add(changeInfo.newHolder);
                        // The new view returns to translation 0 and fades to alpha 1 over the same
                        // change duration.
                        animate2.translationX(0.0f).translationY(0.0f).setDuration(duration).alpha(1.0f)
                                .setListener(new ChangeAnimatorListener(this.owner, changeInfo, animate2, newView, 1)).start();
                    }
                }
                list2.clear();
                this.owner.pendingChanges.remove(list2);
                return;
            }
            default: {
                ArrayList list3 = this.items;
                Iterator iterator3 = list3.iterator();
                while (iterator3.hasNext()) {
                    RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) iterator3.next();
                    View itemView3 = holder.itemView;
                    ViewPropertyAnimator animate3 = itemView3.animate();
                    this.owner.additions.add(holder);
                    // Each added view fades to alpha 1 over the host's addDuration.
                    animate3.alpha(1.0f).setDuration(this.owner.addDuration)
                            .setListener(new AddAnimatorListener(this.owner, holder, itemView3, animate3)).start();
                }
                list3.clear();
                this.owner.pendingAdditions.remove(list3);
                return;
            }
        }
    }
}
