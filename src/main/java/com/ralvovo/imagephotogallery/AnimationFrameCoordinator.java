/*
 * Holds state for frame scheduling: a per-thread slot, a map and a callback list, two helper
 * objects built with a reference back to this coordinator, the scheduler passed to the
 * constructor, a pending-frame flag that starts false, and a time scale that starts at 1.
 */
package com.ralvovo.imagephotogallery;

import androidx.collection.SimpleArrayMap;
import androidx.dynamicanimation.animation.FrameCallbackScheduler;

import java.util.ArrayList;

public final class AnimationFrameCoordinator {
    public static final ThreadLocal threadChoreographer = new ThreadLocal();
    public AlbumCache frameListener;
    public final SimpleArrayMap vectorList = new SimpleArrayMap(0);
    public final ArrayList callbacks = new ArrayList();

    public final NetworkUtils frameCallback = new NetworkUtils(this, 3);
    public final ClickCallback commitCallback = new ClickCallback(this, 11);
    public final FrameCallbackScheduler handler;
    public boolean hasPendingFrame = false;
    public float timeScale = 1.0f;

    public AnimationFrameCoordinator(FrameCallbackScheduler uiCoroutineContext) {
        this.handler = uiCoroutineContext;
    }
}
