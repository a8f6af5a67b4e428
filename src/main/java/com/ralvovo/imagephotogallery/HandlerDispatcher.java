/*
 * Drives a Compose SnapshotStateObserver from playback callbacks: onFinish starts it, and onUpdate
 * stops it and discards what it recorded. Two MainThreadInvoker objects are built with codes 0 and
 * 1; the first one runs the observer's change callbacks.
 */
package com.ralvovo.imagephotogallery;

import android.os.Handler;

import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import java.util.ArrayList;

public final class HandlerDispatcher implements PlaybackListener2 {
    public final LayoutDslBuilder host;

    public boolean isActive;
    public final SnapshotStateObserver dispatcher;


    public final MainThreadInvoker callback;
    public final ArrayList pending;
    public Handler handler;

    public HandlerDispatcher(LayoutDslBuilder layoutmanager) {
        this.host = layoutmanager;
        this.dispatcher = new SnapshotStateObserver(new MainThreadInvoker(this, 0));
        // isActive starts true, and none of the methods here change it.
        this.isActive = true;
        this.callback = new MainThreadInvoker(this, 1);
        this.pending = new ArrayList();
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onUpdate() {
        SnapshotStateObserver horizontalViewBoundsHelper = this.dispatcher;
        // stop() disposes the observer of applied changes, the pending work.
        horizontalViewBoundsHelper.stop();
        // clear() drops every recorded scope and its reads, so nothing observed before the update
        // triggers callbacks after the next start.
        horizontalViewBoundsHelper.clear();
    }

    @Override
    public final void onFinish() {
        // start() registers the observer for applied snapshot changes again after an update has
        // stopped it.
        this.dispatcher.start();
    }
}
