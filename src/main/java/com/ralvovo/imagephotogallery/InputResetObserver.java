/*
 * A lifecycle observer for a ComponentActivity that does one of two jobs, picked by kind. With
 * kind 0 it cancels pending input events on the window's decor view when the activity stops. With
 * any other kind it clears the activity's ViewModelStore when the activity is destroyed for good.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class InputResetObserver implements LifecycleEventObserver {
    public final int kind;
    public final ComponentActivity activity;

    /**
     * fieldCount is stored as kind, and only 0 selects the stop branch.
     */
    public InputResetObserver(ComponentActivity activityRef, int fieldCount) {
        this.kind = fieldCount;
        this.activity = activityRef;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event lifecycleEvent) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(lifecycleEvent, "event");
                // Drop queued input on the decor view once the host stops
                if (lifecycleEvent == Lifecycle.Event.ON_STOP) {
                    Window window = this.activity.getWindow();
                    // peekDecorView returns null if the decor view was never created, and a null
                    // window is handled the same way, so in either case nothing is cancelled.
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            default:
                // On destroy, the view models are cleared unless the activity is only being
                // recreated for a configuration change.
                if (lifecycleEvent == Lifecycle.Event.ON_DESTROY && !this.activity.isChangingConfigurations()) {
                    this.activity.getViewModelStore().clear();
                }
                return;
        }
    }
}
