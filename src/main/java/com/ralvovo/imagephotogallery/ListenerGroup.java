/*
 * A Lottie content node that owns three animation sessions taken from a group spec. The
 * constructor adds each session to the layer and registers this object as their update listener.
 * Whenever any of the three sessions updates, run forwards the update to every listener added
 * through addListener, in the order they were added.
 */
package com.ralvovo.imagephotogallery;

import com.airbnb.lottie.animation.content.Content;

import java.util.ArrayList;
import java.util.List;

public final class ListenerGroup implements Content, Action2 {
    public final String name;
    /**
     * Holds Action2 listeners; run casts each entry to Action2.
     */
    public final ArrayList listeners = new ArrayList();
    public final boolean reversed;
    public final int orientation;
    public final ListPagingSource primaryAnimation;
    public final ListPagingSource secondaryAnimation;
    public final ListPagingSource tertiaryAnimation;

    @Override
    public final void run() {
        int index = 0;
        ArrayList list = this.listeners;

        // The size is read again on each pass, so a listener added during run is also called in
        // the same pass.
        while(index < list.size()) {
            Object listener = list.get(index);
            ((Action2)listener).run();
            ++index;
        }

    }

    @Override
    public final void setContents(List contentsBefore, List contentsAfter) {
    }

    @Override
    public final String getName() {
        return this.name;
    }

    public final void addListener(Action2 listener) {
        this.listeners.add(listener);
    }

    public ListenerGroup(BaseLayer layer, AnimationGroupSpec spec) {
        this.name = spec.name;
        this.reversed = spec.reversed;
        this.orientation = spec.orientation;
        this.primaryAnimation = spec.primaryValue.getSession();
        this.secondaryAnimation = spec.secondaryValue.getSession();
        this.tertiaryAnimation = spec.tertiaryValue.getSession();
        // Adding the sessions to the layer comes before registering listeners. The same object
        // listens to all three, so one update from each session triggers run.
        layer.addAnimation(this.primaryAnimation);
        layer.addAnimation(this.secondaryAnimation);
        layer.addAnimation(this.tertiaryAnimation);
        this.primaryAnimation.addUpdateListener((Action2)this);
        this.secondaryAnimation.addUpdateListener((Action2)this);
        this.tertiaryAnimation.addUpdateListener((Action2)this);
    }
}
