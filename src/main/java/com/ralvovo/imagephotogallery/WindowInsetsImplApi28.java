/*
 * Adds display-cutout support over WindowInsetsCompatImpl by reading the cutout from the wrapped
 * platform WindowInsets, and defines equality in terms of the platform insets, cached insets and
 * flags.
 */
package com.ralvovo.imagephotogallery;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import androidx.core.view.DisplayCutoutCompat;

import java.util.Objects;

public class WindowInsetsImplApi28 extends WindowInsetsCompatImpl {
   public WindowInsetsImplApi28(WindowInsetsCompat compat, WindowInsetsImplApi28 other) {
      super(compat, other);
   }

   public WindowInsetsImplApi28(WindowInsetsCompat compat, WindowInsets insets) {
      super(compat, insets);
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else if (!(other instanceof WindowInsetsImplApi28)) {
         return false;
      } else {
         WindowInsetsImplApi28 impl = (WindowInsetsImplApi28)other;
         WindowInsets otherInsets = impl.platformInsets;
         // The objects are equal only when all three match. Objects.equals treats two null fields
         // as equal.
         if (!Objects.equals(this.platformInsets, otherInsets) || !Objects.equals(this.cachedInsets, impl.cachedInsets) || !WindowInsetsImplBase.flagsEqual(this.insetsFlags, impl.insetsFlags)) {
            result = false;
         }

         return result;
      }
   }

   @Override
   public WindowInsetsCompat consumeDisplayCutout() {
      // The cutout is consumed on the platform insets, and the returned platform object is wrapped
      // in a new WindowInsetsCompat.
      return WindowInsetsCompat.forView(null, this.platformInsets.consumeDisplayCutout());
   }

   @Override
   public DisplayCutoutCompat getDisplayCutoutCompat() {
      DisplayCutout cutout = this.platformInsets.getDisplayCutout();
      DisplayCutoutCompat compat;
      // When the platform reports no cutout the result is null. Otherwise the insets are converted
      // through androidx WindowInsetsCompat to get the compat cutout.
      if (cutout == null) {
         compat = null;
      } else {
         compat = androidx.core.view.WindowInsetsCompat.toWindowInsetsCompat(this.platformInsets).getDisplayCutout();
      }

      return compat;
   }

   @Override
   public int hashCode() {
      // Only the platform insets are hashed. Objects that are equal share platformInsets, so they
      // also share a hash code.
      return this.platformInsets.hashCode();
   }
}
