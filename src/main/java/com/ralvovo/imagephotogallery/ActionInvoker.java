/*
 * Builds a draw block when invoked. It passes half the drawing width to
 * ArrayIterators.radialShader, pairs the stored duration with 5 in a Tuple, and hands both to
 * createDrawBuilder along with the target and flag.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class ActionInvoker implements Function1
{
   public final long duration;
   public final Function0 target;
   public final boolean flag;
   
   public ActionInvoker(long duration, Function0 target, boolean flag)
   {
      this.duration = duration;
      this.target = target;
      this.flag = flag;
   }
   
   @Override
   public final Object invoke(Object receiver)
   {
      // The receiver must be a DensityProvider; any other type throws ClassCastException here.
      DensityProvider scope = (DensityProvider) receiver;
      // Half of the width packed in the upper 32 bits of the size
      float f = Float.intBitsToFloat((int) (scope.drawParams.getSize() >> 32)) / 2.0f;
      
      BitmapConfigHelper radialGradientShader = ArrayIterators.radialShader(scope,  f);
      
      Tuple flow = new Tuple(this.duration, 5);
      return scope.createDrawBuilder(new DrawContentBlock(this.target, this.flag, radialGradientShader, flow));
   }
}
