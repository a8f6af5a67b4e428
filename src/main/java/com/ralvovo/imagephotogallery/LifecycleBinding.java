/*
 * Pairs a Lifecycle with an observer and registers that observer in the constructor, so building
 * the binding starts event delivery.
 */
package com.ralvovo.imagephotogallery;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public final class LifecycleBinding {
    public final Lifecycle lifecycle;
    public LifecycleEventObserver observer;


    public LifecycleBinding(Lifecycle lifecycle, LifecycleEventObserver observer) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        lifecycle.addObserver(observer);
    }
}
