/*
 * Scans ranges handed over in order, looking for the first one that covers the target index. It
 * records that range's bounds and stops the scan, and it also stops once it reaches a range that
 * starts beyond the target.
 */
package com.ralvovo.imagephotogallery;

import androidx.emoji2.text.EmojiMetadata;

public final class RangeMatcher implements MatchCallback {
   /**
    * Remains -1 unless a range covering the target was seen.
    */
   public int matchStart = -1;
   public int matchEnd = -1;
   public final int target;

   public RangeMatcher(int target) {
      this.target = target;
   }

   @Override
   public final Object getResult() {
      // Returns this matcher itself, so the caller reads matchStart and matchEnd from it.
      return this;
   }

   @Override
   public final boolean accept(CharSequence sequence, int start, int end, EmojiMetadata context) {
      int target = this.target;
      boolean keepGoing;
      // Ranges are half-open: with target 5, the range 3–6 matches and the scan stops; 0–2 has end
      // ≤ 5, so the scan continues; 7–9 stops the scan without a match.
      if (start <= target && target < end) {
         this.matchStart = start;
         this.matchEnd = end;
         keepGoing = false;
      } else {
         keepGoing = end <= target;
      }

      return keepGoing;
   }
}
