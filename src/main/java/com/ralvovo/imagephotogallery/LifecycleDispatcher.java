package com.ralvovo.imagephotogallery;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plain stand-in of a library internal (androidx.core's MenuHostHelper) so the code compiles: the
 * menu providers of a menu host, in the order added; runnable rebuilds the host's menu and runs
 * whenever the list changes.
 */
public final class LifecycleDispatcher {
    public final Runnable runnable;
    public final CopyOnWriteArrayList<MarkerInterface10> observers = new CopyOnWriteArrayList<>();

    public LifecycleDispatcher(Runnable runnable) {
        this.runnable = runnable;
    }

    public final void removeObserver(MarkerInterface10 observer) {
        this.observers.remove(observer);
        this.runnable.run();
    }
}
