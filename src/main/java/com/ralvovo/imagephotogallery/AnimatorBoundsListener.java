/*
 * An animator listener that only keeps a reference to a view-state object; it overrides none of
 * the adapter's callbacks.
 */
package com.ralvovo.imagephotogallery;

import android.animation.AnimatorListenerAdapter;

public final class AnimatorBoundsListener extends AnimatorListenerAdapter {
   private final ViewState2 mViewBounds;

   public AnimatorBoundsListener(ViewState2 mViewBounds) {
      this.mViewBounds = mViewBounds;
   }
}
