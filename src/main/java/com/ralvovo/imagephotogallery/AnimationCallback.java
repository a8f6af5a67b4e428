/*
 * Listens to an animation and acts only when it ends, choosing the action by an integer type.
 * Types 0, 1 and 2 hide the target view. Any other type treats the target as a
 * StartButtonClickListener and opens a fixed home URI with a VIEW intent chooser, or shows a toast
 * when no app can open it. The start and repeat callbacks and the private fade handlers have no
 * effect, so the target's class must match the type given to the constructor.
 */
package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Toast;

public final class AnimationCallback implements Animation.AnimationListener {
    public final int type;
    public final Object target;

    public AnimationCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    private final void onFadeOutNone(Animation animation) {
    }

    private final void onFadeInNone(Animation animation) {
    }

    private final void onFadeOutStart(Animation animation) {
    }

    private final void onFadeOutEnd(Animation animation) {
    }

    private final void onFadeInStart(Animation animation) {
    }

    private final void onFadeInEnd(Animation animation) {
    }

    private final void onFadeOutAll(Animation animation) {
    }

    private final void onFadeInAll(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // Cases 0 to 2 behave identically: they cast target to View and set it GONE, so any other
        // target class throws ClassCastException here.
        switch (this.type) {
            case 0:
                ((View) this.target).setVisibility(View.GONE);
                return;
            case 1:
                ((View) this.target).setVisibility(View.GONE);
                return;
            case 2:
                ((View) this.target).setVisibility(View.GONE);
                return;
            default:
                // Any type other than 0, 1 or 2 lands here, and the listener's activity supplies
                // both the package manager and the context for the toast.
                StartButtonClickListener hd = (StartButtonClickListener) this.target;
                Uri parse = Uri.parse("https://app-home.example/home");
                Intent intent = new Intent("android.intent.action.VIEW", parse);
                // A null result means no installed activity handles the intent, and calling
                // startActivity would then throw ActivityNotFoundException, so a short toast is
                // shown instead.
                if (intent.resolveActivity(hd.activity.getPackageManager()) == null) {
                    Toast.makeText(hd.activity, R.string.no_application_link, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    hd.activity.startActivity(Intent.createChooser(intent, "Open with"));
                    return;
                }
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        int i = this.type;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        int i = this.type;
    }
}
