/*
 * Implements a three-argument function reference whose behaviour kind selects. Kind 0 builds a
 * Density from the receiver view's display metrics and font scale, then hands a ViewActionCallback
 * to ViewActionHelper. Any other kind fetches the handler of an ActionOwner receiver, checks that
 * it is not null, and runs it through AnimationRunner with the second argument and a continuation.
 */
package com.ralvovo.imagephotogallery;

import android.content.res.Resources;
import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ViewCoordinateLambda extends FunctionReferenceAdapter implements ThreeArgFunction {
   public final int kind;

   public ViewCoordinateLambda(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      super(arity, flags, owner, receiver, name, signature);
      // Every instance built by this constructor has kind 1 and so runs the default branch of
      // invoke.
      this.kind = 1;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch (this.kind) {
         case 0:
            // This branch requires first to be null; any other value throws ClassCastException.
            if (first != null) {
               throw new ClassCastException();
            } else {
               long position = ((TimestampValue) second).packedValue;
               Function1 callback = (Function1) third;
               View view = (ComposeViewImpl) this.receiver;
               Resources resources = view.getContext().getResources();
               // Density and font scale both come from the view's resources, for example density
               // 2.0 with font scale 1.3.
               float density = resources.getDisplayMetrics().density;
               float fontScale = resources.getConfiguration().fontScale;
               androidx.compose.ui.unit.Density densityConfig = androidx.compose.ui.unit.DensityKt.Density(density, fontScale);
               ViewActionCallback action = new ViewActionCallback(densityConfig, position, callback);
               return ViewActionHelper.instance.handleView(view, null, action);
            }
         default:
            Throwable error = (Throwable) first;
            ContinuationRef continuation = (ContinuationRef) third;
            Function1 handler = ((ActionOwner) this.receiver).handler;
            // Fails if the receiver has no handler, before anything is invoked.
            ObjectChecks.checkNotNull(handler);
            AnimationRunner.invokeHandler(handler, second, continuation);
            return Unit.INSTANCE;
      }
   }
}
