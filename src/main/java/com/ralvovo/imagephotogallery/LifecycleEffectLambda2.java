/*
 * Deferred call to a lifecycle start or resume effect that holds the owner, the effect block and
 * two int arguments, so the call can be made from a Function2 that supplies only the composer.
 */
package com.ralvovo.imagephotogallery;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A single class serves two composable entry points. When kind is 0 the call goes to
 * LifecycleStartEffect, and any other value goes to LifecycleResumeEffect.
 */
public final class LifecycleEffectLambda2 implements Function2 {
   public final Function1 block;
   public final int endValue;
   public final int kind;
   public final LifecycleOwner lifecycleOwner;
   public final int startValue;

   public LifecycleEffectLambda2(LifecycleOwner lifecycleOwner, Function1 block, int startValue, int endValue, int kind) {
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
         ((Integer)changed).intValue();
         // The changed argument is unboxed but unused. startValue with its low bit forced on (for
         // example 4 becomes 5) goes through updateChangedFlags, and endValue is passed unchanged
         // as the last argument.
         LifecycleEffectKt.LifecycleStartEffect(this.lifecycleOwner, this.block, (Composer)composer, ComposerUtils.updateChangedFlags(this.startValue | 1), this.endValue);
         return Unit.INSTANCE;
      default:
         ((Integer)changed).intValue();
         LifecycleEffectKt.LifecycleResumeEffect(this.lifecycleOwner, this.block, (Composer)composer, ComposerUtils.updateChangedFlags(this.startValue | 1), this.endValue);
         return Unit.INSTANCE;
      }
   }
}
