/*
 * Immutable value holding four integer insets, compared, hashed and printed by all four sides.
 */
package com.ralvovo.imagephotogallery;

public final class InsetsValues2 {
   public final int bottom;
   public final int left;
   public final int right;
   public final int top;

   public InsetsValues2(int left, int top, int right, int bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InsetsValues2)) {
         return false;
      } else {
         InsetsValues2 insets = (InsetsValues2)other;
         // Sides are compared in declaration order, and the first mismatch returns false.
         if (this.left != insets.left) {
            return false;
         } else if (this.top != insets.top) {
            return false;
         } else if (this.right != insets.right) {
            return false;
         } else {
            return this.bottom == insets.bottom;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Multiplier-31 hash in left, top, right, bottom order; insets (1,2,3,4) give
      // ((1*31+2)*31+3)*31+4 = 31810.
      return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("InsetsValues(left=");
      builder.append(this.left);
      builder.append(", top=");
      builder.append(this.top);
      builder.append(", right=");
      builder.append(this.right);
      builder.append(", bottom=");
      // The helper appends bottom and the closing parenthesis and builds the text, e.g.
      // InsetsValues(left=1, top=2, right=3, bottom=4).
      return AnalyticsLogger.appendAndBuild(builder, this.bottom, ')');
   }
}
