/*
 * An immutable value holding a keyframe's vector value, easing curve and arc mode, with equality,
 * hashing and printing over all three fields.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.animation.core.AnimationVector;

import kotlin.jvm.internal.Intrinsics;

public final class VectorKeyframeInfo {
	
    public final AnimationVector vectorValue;
    public final CubicCurve easing;
    public final int arcMode;

	public VectorKeyframeInfo(AnimationVector vectorValue, CubicCurve easing, int arcMode) {
	    super();
	    this.vectorValue = vectorValue;
	    this.easing = easing;
	    this.arcMode = arcMode;
	      
	 }

	 @Override
	 public final boolean equals(Object other) {
	      if (this == other) {
	         return true;
	      } else if (!(other instanceof VectorKeyframeInfo)) {
	         return false;
	      } else {
	         VectorKeyframeInfo info = (VectorKeyframeInfo)other;
	         // Two infos are equal only when the vector value and easing match by their own equals
	         // and the arc modes are the same int.
	         if (!Intrinsics.areEqual(this.vectorValue, info.vectorValue)) {
	            return false;
	         } else if (!Intrinsics.areEqual(this.easing, info.easing)) {
	            return false;
	         } else {
	            return this.arcMode ==  info.arcMode;
	         }
	      }
	 }

	 @Override
	 public final int hashCode() {
	      int result = this.vectorValue.hashCode();
	      // Combines the same three fields that equals checks using the 31 multiplier, so equal
	      // infos hash alike.
	      result = result * 31 + this.easing.hashCode();
	      return result * 31 + Integer.hashCode(this.arcMode);
	 }

	 @Override
	 public final String toString() {
	      // The arc mode prints wrapped, so an arcMode of 0 appears as "arcMode=ArcMode(value=0)".
	      return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=" + String.valueOf("ArcMode(value=" + this.arcMode + ")") + ')';
	 }
	   
}
