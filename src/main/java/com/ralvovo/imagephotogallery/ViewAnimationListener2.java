/*
 * Animation listener whose kind decides what target is and how it is cast. Kind 0 works on an
 * AnimHolder's layout holder, kind 1 on an AppCompatLayoutFactory, and any other kind on an
 * AppState whose target is a factory. Start makes the view visible. End either restores full alpha
 * or hides the view and dismisses it. In every kind, end then removes this listener from the
 * factory's animator and sets that animator field to null.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class ViewAnimationListener2 extends DialogHolder {
    public final int kind;
    /**
     * Its type must match kind; a mismatched pair throws ClassCastException on the first callback.
     */
    public final Object target;

    public ViewAnimationListener2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationEnd() {
        switch (this.kind) {
            case 0: {
                AnimHolder animHolder = (AnimHolder) this.target;
                animHolder.layoutHolder.view.setAlpha(1.0f);
                AppCompatLayoutFactory factory = animHolder.layoutHolder;
                // The listener is cleared before the field is nulled; in the other order,
                // setListener would run on null and throw NullPointerException.
                factory.animator.setListener((DialogHolder) null);
                factory.animator = null;
                return;
            }
            case 1: {
                AppCompatLayoutFactory factory = (AppCompatLayoutFactory) this.target;
                factory.view.setAlpha(1.0f);
                factory.animator.setListener((DialogHolder) null);
                factory.animator = null;
                return;
            }
            default: {
                AppState state = (AppState) this.target;
                ((AppCompatLayoutFactory) state.target).view.setVisibility(8);
                PopupWindow popupWindow = ((AppCompatLayoutFactory) state.target).popupWindow;
                // When a popup hosts the view, dismissing it is enough. Otherwise a View parent is
                // asked to reapply window insets once the view is gone, and a null or non-View
                // parent is skipped.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (((AppCompatLayoutFactory) state.target).view.getParent() instanceof View) {
                    View view = (View) ((AppCompatLayoutFactory) state.target).view.getParent();
                    WeakHashMap weakHashMap = ViewUtils2.tags;
                    WindowInsetsHelper3.requestApplyInsets(view);
                }
                ((AppCompatLayoutFactory) state.target).view.closeMode();
                AppCompatLayoutFactory factory = (AppCompatLayoutFactory) state.target;
                factory.animator.setListener((DialogHolder) null);
                factory.animator = null;
                // parentGroup gets an insets request in every case, after the animator is
                // released.
                ViewGroup viewGroup = ((AppCompatLayoutFactory) state.target).parentGroup;
                WeakHashMap weakHashMap2 = ViewUtils2.tags;
                WindowInsetsHelper3.requestApplyInsets(viewGroup);
                return;
            }
        }
    }

    @Override
    public void onAnimationStart() {
        switch (this.kind) {
            case 0:
                ((AnimHolder) this.target).layoutHolder.view.setVisibility(0);
                return;
            case 1: {
                AppCompatLayoutFactory factory = (AppCompatLayoutFactory) this.target;
                factory.view.setVisibility(0);
                // Only a View parent gets an insets request; a null or non-View parent is skipped.
                if (factory.view.getParent() instanceof View) {
                    View view = (View) factory.view.getParent();
                    WeakHashMap weakHashMap = ViewUtils2.tags;
                    WindowInsetsHelper3.requestApplyInsets(view);
                    return;
                }
                return;
            }
            // Other kinds do nothing at start; the AppState case acts only at end.
            default:
                return;
        }
    }
}
