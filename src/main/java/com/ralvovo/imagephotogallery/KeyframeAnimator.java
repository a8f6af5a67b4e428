/*
 * Tracks which keyframe of a non-empty list covers a given animation progress, and caches the
 * current keyframe so it can answer repeated queries cheaply. contains moves the current keyframe
 * when progress leaves it and reports whether the value needs recomputing. isBeforeOrAt remembers
 * the last keyframe and progress pair to detect a query identical to the previous one. An empty
 * list would throw in the constructor.
 */
package com.ralvovo.imagephotogallery;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public final class KeyframeAnimator implements FloatRange {
   public Keyframe currentKeyframe;
   public final List keyframes;
   public Keyframe previousKeyframe;
   public float previousProgress;

   public KeyframeAnimator(List keyframes) {
      super();
      this.keyframes = keyframes;
      // The null previousKeyframe already makes the first isBeforeOrAt call return false, whatever
      // this starting value.
      this.previousProgress = -1.0F;
      // currentKeyframe is still null here, so findKeyframe excludes no candidate.
      this.currentKeyframe = this.findKeyframe(0.0F);
   }

   // Prefers the last keyframe, then an inner one other than the current, else the first.
   public final Keyframe findKeyframe(float progress) {
      Keyframe last = (Keyframe)this.keyframes.get(this.keyframes.size() - 1);
      if (progress >= last.getStartProgress()) {
         return last;
      } else {
         // Index 0 is skipped and serves as the fallback. For start progresses 0, 0.3 and 0.6, a
         // progress of 0.4 returns index 1 when it is not current and 0.4 is below its end.
         for (int index = this.keyframes.size() - 2; index >= 1; --index) {
            Keyframe candidate = (Keyframe)this.keyframes.get(index);
            if (this.currentKeyframe != candidate && progress >= candidate.getStartProgress() && progress < candidate.getEndProgress()) {
               return candidate;
            }
         }

         return (Keyframe)this.keyframes.get(0);
      }
   }

   @Override
   public final boolean contains(float progress) {
      Keyframe current = this.currentKeyframe;
      boolean inCurrent;
      if (progress >= current.getStartProgress() && progress < current.getEndProgress()) {
         inCurrent = true;
      } else {
         inCurrent = false;
      }

      if (inCurrent) {
         return !this.currentKeyframe.isStatic();
      } else {
         this.currentKeyframe = this.findKeyframe(progress);
         return true;
      }
   }

   @Override
   public final Keyframe getSpan() {
      return this.currentKeyframe;
   }

   @Override
   public final float getEndInclusive() {
      return ((Keyframe)this.keyframes.get(this.keyframes.size() - 1)).getEndProgress();
   }

   @Override
   public final float getStart() {
      return ((Keyframe)this.keyframes.get(0)).getStartProgress();
   }

   @Override
   public final boolean isBeforeOrAt(float progress) {
      // Returns true when neither the keyframe nor the progress changed since the last call;
      // otherwise it records both and returns false. Call it after contains so the keyframe is
      // already current.
      if (this.previousKeyframe == this.currentKeyframe && this.previousProgress == progress) {
         return true;
      } else {
         this.previousKeyframe = this.currentKeyframe;
         this.previousProgress = progress;
         return false;
      }
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }
}
