package com.ralvovo.imagephotogallery;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import kotlin.jvm.functions.Function2;

/**
 * A single class serves two composable entry points. When kind is 0 the call goes to OooOOOO, and
 * any other value goes to OooOOO.
 */
public final class LifecycleEffectLambda2 implements Function2 {
   public final hh1 block;
   public final int endValue;
   public final int kind;
   public final LifecycleOwner lifecycleOwner;
   public final int startValue;

   public LifecycleEffectLambda2(LifecycleOwner lifecycleOwner, hh1 block, int startValue, int endValue, int kind) {
      this.kind = kind;
      this.lifecycleOwner = lifecycleOwner;
      this.block = block;
      this.startValue = startValue;
      this.endValue = endValue;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      switch(this.kind) {
      case 0:
         // The composer and changed arguments arrive untyped and are cast before being forwarded,
         // so changed must be an Integer.
         return LifecycleEffectKt.OooOOOO(this.lifecycleOwner, this.block, this.startValue, this.endValue, (t40)composer, (Integer)changed);
      default:
         return LifecycleEffectKt.OooOOO(this.lifecycleOwner, this.block, this.startValue, this.endValue, (t40)composer, (Integer)changed);
      }
   }
}
