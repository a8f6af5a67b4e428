/*
 * Animation listener that ends a fragment transition when its view animation finishes. It holds
 * the fragment manager, operation state, view and operation, and on end posts an
 * EndTransitionRunnable for them through the operation state's OooO00o. Each callback checks that
 * the animation argument is not null, and onAnimationRepeat does nothing more.
 */
package com.ralvovo.imagephotogallery;

import android.util.Log;
import android.view.View;
import android.view.animation.Animation;

import java.util.Objects;

public final class TransitionAnimationListener implements Animation.AnimationListener {
    public final androidx.fragment.app.OooO0o operation;
    public final androidx.fragment.app.OooOO0 operationState;
    public final androidx.fragment.app.oo0o0Oo fragmentManager;
    public final View view;

    public TransitionAnimationListener(androidx.fragment.app.oo0o0Oo fragmentManager,
            androidx.fragment.app.OooOO0 operationState, View view, androidx.fragment.app.OooO0o operation) {
        this.fragmentManager = fragmentManager;
        this.operationState = operationState;
        this.view = view;
        this.operation = operation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Preconditions2.checkNotNullParameter(animation, "animation");
        androidx.fragment.app.OooOO0 state = this.operationState;
        // The end work is handed to post with the state, view and operation rather than run
        // directly inside this callback.
        state.OooO00o.post(new EndTransitionRunnable(state, this.view, this.operation, 2));
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString(this.fragmentManager);
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Preconditions2.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Preconditions2.checkNotNullParameter(animation, "animation");
        if (Log.isLoggable("FragmentManager", 2)) {
            Objects.toString(this.fragmentManager);
        }
    }
}
