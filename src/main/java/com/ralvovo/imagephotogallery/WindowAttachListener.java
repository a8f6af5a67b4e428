/*
 * Listens to a view's window attachment in one of two modes chosen by the constructor. Kind 0
 * waits for the first attach, then passes the activity window's token and the activity to a
 * ConfigHost. Kind 1 ignores attach and, on detach, unregisters itself from its view and releases
 * the paired Releasable.
 */
package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.os.IBinder;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class WindowAttachListener implements View.OnAttachStateChangeListener {

    public final Object target;
    public final Object extra;
    public final int kind;


    public WindowAttachListener(View view, Releasable an) {
        this.kind = 1;
        this.target = view;
        this.extra = an;
    }

    private void onAttach(View view) { }

    public WindowAttachListener(ConfigHost w, Activity activity) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(w, "sidecarCompat");
        this.target = w;
        // Held weakly so the listener does not keep the activity reachable; once the activity is
        // collected, no token is delivered.
        this.extra = new WeakReference<>(activity);
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                // Unregistering first makes the token hand-off one-shot even if the view is
                // attached again.
                view.removeOnAttachStateChangeListener(this);
                WindowManager.LayoutParams params = null;

                Activity activity = (Activity) ((WeakReference) this.extra).get();
                Window wnd = activity != null ? activity.getWindow() : null;
                if (wnd != null) {
                    WindowManager.LayoutParams p = wnd.getAttributes();
                    if (p != null) params = p;
                }
                IBinder token = params != null ? params.token : null;
                // The ConfigHost is called only when both the activity and a window token exist;
                // otherwise the attach is dropped.
                if (activity != null && token != null) {
                    ((ConfigHost) target).onWindowToken(token, activity);
                }
                return;
            }default: {

            return;
        }
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                return;
            }default: {
            ((View) target).removeOnAttachStateChangeListener(this);
            ((Releasable) extra).release();

            return;
        }
        }


    }
}
