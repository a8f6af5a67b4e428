/*
 * Drawable wrapper that can be switched off: while enabled is false it draws nothing, ignores
 * hotspot, state and visibility updates, and reports no change. When true, each call goes to the
 * wrapped drawable. enabled starts out false.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import androidx.appcompat.graphics.drawable.DrawableWrapperCompat;

public final class ToggleDrawable extends DrawableWrapperCompat {
   public boolean enabled;

   public ToggleDrawable(Drawable drawable) {
      super(drawable);
   }

   @Override
   public final void draw(Canvas canvas) {
      if (this.enabled) {
         super.draw(canvas);
      }

   }

   @Override
   public final void setHotspot(float x, float y) {
      if (this.enabled) {
         super.setHotspot(x, y);
      }

   }

   @Override
   public final void setHotspotBounds(int left, int top, int right, int bottom) {
      if (this.enabled) {
         super.setHotspotBounds(left, top, right, bottom);
      }

   }

   @Override
   public final boolean setState(int[] stateSet) {
      boolean changed;
      // While disabled, false tells callers nothing changed, and the wrapped drawable does not
      // receive this state set.
      if (this.enabled) {
         changed = super.setState(stateSet);
      } else {
         changed = false;
      }

      return changed;
   }

   @Override
   public final boolean setVisible(boolean visible, boolean restart) {
      boolean changed;
      if (this.enabled) {
         changed = super.setVisible(visible, restart);
      } else {
         changed = false;
      }

      return changed;
   }
}
