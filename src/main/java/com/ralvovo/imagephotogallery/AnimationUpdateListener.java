/*
 * Forwards each frame of a ValueAnimator to one of four handlers, chosen by the constructor's
 * type, and passes the stored target, the extra and the animator itself. Each branch casts target
 * and extra, so the caller must pair type with matching classes; a mismatch throws
 * ClassCastException on the first frame.
 */
package com.ralvovo.imagephotogallery;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    public final Object target;
    public final Object extra;

    public AnimationUpdateListener(int type, Object target, Object extra) {
        this.type = type;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Types 0, 1 and 2 call the static OooO00o method of the target's class. Any other value
        // ignores extra and the animation and only redraws a parent view.
        switch (type) {
            case 0 -> {
                AppBarLayout.OooO00o((AppBarLayout) target, (MaterialShapeDrawable) extra, animation);
            }
            case 1 -> {
                DeterminateDrawable.OooO00o((DeterminateDrawable) target, (BaseProgressIndicatorSpec) extra, animation);
            }
            case 2 -> {
                Rect clipBounds = (Rect) extra;
                ExpandCollapseAnimationHelper.OooO00o((ExpandCollapseAnimationHelper) target, clipBounds, animation);
            }
            // Casts target to PreferenceStore, its controller to ActionBarController and the
            // container's parent to View, then invalidates that parent.
            default -> {
                ((View) ((ActionBarController) ((PreferenceStore) target).controller)
                        .container.getParent()).invalidate();
            }
        }
    }
}
