/*
 * Captures every argument of one GalleryRenderer.render call so the call can be replayed later.
 * When invoked with a Composer, it re-runs render with the stored state, effective time, alpha,
 * offset, delay and spacing, and a flags value derived from the stored changed mask.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class PhotoGalleryLambda implements TwoArgFunction {
   public final ColorFilterHolder $state;
   public final long $effectiveTime;
   public final float $alpha;
   public final long $timeOffset;
   public final int $baseDelay;
   public final float $spacing;
   /**
    * The changed mask of the first call, reused unchanged on every replay.
    */
   public final int $$changed;

   public PhotoGalleryLambda(ColorFilterHolder state, long effectiveTime, float alpha, long timeOffset, int baseDelay, float spacing, int changed) {
      this.$state = state;
      this.$effectiveTime = effectiveTime;
      this.$alpha = alpha;
      this.$timeOffset = timeOffset;
      this.$baseDelay = baseDelay;
      this.$spacing = spacing;
      this.$$changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).getClass();
      // ORs 1 into the stored mask and passes it through updateChangedFlags, so render receives
      // the adjusted value, not the raw mask.
      int flags = ComposerUtils.updateChangedFlags(this.$$changed | 1);
      GalleryRenderer.render(this.$state, this.$effectiveTime, this.$alpha, this.$timeOffset, this.$baseDelay, this.$spacing, composer, flags);
      // Returns Unit because the replay yields nothing of its own.
      return Unit.INSTANCE;
   }
}
