/*
 * Background job that applies skin smoothing and whitening at the given levels to a copy of the
 * retouch fragment's current bitmap. It returns the processed copy, or null when there is no
 * usable bitmap.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;

import iamutkarshtiwari.github.io.ananas.editimage.fliter.PhotoProcessing;

import java.util.concurrent.Callable;

public final class SmoothSkinTask implements Callable {
   public final RetouchFragment fragment;
   public final int smoothLevel;
   public final int whiteLevel;

   public SmoothSkinTask(RetouchFragment fragment, int smoothLevel, int whiteLevel) {
      this.fragment = fragment;
      this.smoothLevel = smoothLevel;
      this.whiteLevel = whiteLevel;
   }

   @Override
   public final Object call() {
      ImageHolderBase panel = this.fragment;
      Bitmap source = panel.activity.currentBitmap;
      Bitmap result;
      // A null or recycled source bitmap yields null instead of an exception.
      if (source != null && !source.isRecycled()) {
         // The processing works on a mutable ARGB_8888 copy, so the current bitmap itself is not
         // modified.
         result = Bitmap.createBitmap(panel.activity.currentBitmap.copy(Bitmap.Config.ARGB_8888, true));
         PhotoProcessing.handleSmoothAndWhiteSkin(result, this.smoothLevel, this.whiteLevel);
      } else {
         result = null;
      }

      return result;
   }
}
