/*
 * Carries one layout report (bounds, flags and extras) to a ResizeHost's listener when the
 * runnable is executed. Every value is captured at construction, and only the listener lookup is
 * left until run time.
 */
package com.ralvovo.imagephotogallery;

import android.os.Bundle;

public final class ActivityLayoutRunnable implements Runnable {
    public final ResizeHost host;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int flags;
    public final Bundle extras;

    public ActivityLayoutRunnable(ResizeHost host, int left, int top, int right, int bottom,
            int flags, Bundle extras) {
        this.host = host;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.flags = flags;
        this.extras = extras;
    }

    @Override
    public final void run() {
        // The listener is read from the host when run executes, not when the runnable is built. A
        // listener set on the host in between receives the call, and a null listener at that
        // moment fails with a NullPointerException.
        ResizeListener listener = host.listener;
        listener.onActivityLayout(left, top, right, bottom, flags, extras);
    }
}
