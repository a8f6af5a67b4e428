/*
 * Animator listener whose reaction depends on the kind fixed at construction, with the target cast
 * to the class that kind expects. Kind 0 clears two ActionBarOverlayLayout fields on cancel or
 * end; kind 1 relays start and end to each f7 held by a q8, passing the q8 as the animator; other
 * kinds call end() on an eu4 when the animation ends.
 */
package com.ralvovo.imagephotogallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.ArrayList;

public final class AnimatorDispatchListener extends AnimatorListenerAdapter {

    public final Object target;
    public final int kind;

    public AnimatorDispatchListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (kind) {
            case 0:
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                layout.Oooo0O0 = null;
                layout.OooOo0o = false;
                break;
            default:
                super.onAnimationCancel(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                ActionBarOverlayLayout layout = (ActionBarOverlayLayout) target;
                layout.Oooo0O0 = null;
                layout.OooOo0o = false;
                break;
            case 1:
                q8 anim = (q8) target;
                // The list is copied first, so an f7 that adds or removes listeners while being
                // notified does not change the list being walked.
                ArrayList<f7> copy = new ArrayList<>(anim.OooOOo);
                for (int i = 0, size = copy.size(); i < size; i++) {
                    copy.get(i).onAnimationEnd(anim);
                }
                break;
            default:
                ((eu4) target).end();
                // Detaching after the first end keeps a restarted animator from calling end() on
                // the eu4 again.
                animator.removeListener(this);
                break;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (kind) {
            case 1:
                q8 anim = (q8) target;
                ArrayList<f7> copy = new ArrayList<>(anim.OooOOo);
                for (int i = 0, size = copy.size(); i < size; i++) {
                    copy.get(i).onAnimationStart(anim);
                }
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }
}
