/*
 * Restart function for a composable group. When called with a composer and an int, it runs
 * ComposeSurfaces.ComposeSurfaceGroup again with the arguments captured at construction, using
 * flags derived from the captured changed mask, and returns Unit.
 */
package com.ralvovo.imagephotogallery;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class ComposeInvoker2 implements TwoArgFunction {
   public final int flags;
   public final TwoArgFunction content;
   public final ComposableEffectHolder style;
   public final TwoArgFunction header;
   public final TwoArgFunction footer;
   public final AnimationSpec modifier;
   public final TwoArgFunction trailer;
   public final int changed;

   public ComposeInvoker2(int flags, TwoArgFunction content, ComposableEffectHolder style, TwoArgFunction header, TwoArgFunction footer, AnimationSpec modifier, TwoArgFunction trailer, int changed) {
      this.flags = flags;
      this.content = content;
      this.style = style;
      this.header = header;
      this.footer = footer;
      this.modifier = modifier;
      this.trailer = trailer;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The first argument must be the Composer; the second is an Integer whose value is never
      // read, only required to be non-null.
      Composer composer = (Composer)first;
      ((Integer)second).getClass();
      // The captured changed mask gets its low bit set before ComposerUtils.updateChangedFlags
      // derives the flags for this call.
      int updatedFlags = ComposerUtils.updateChangedFlags(this.changed | 1);
      ComposableEffectHolder currentStyle = this.style;
      AnimationSpec currentModifier = this.modifier;
      TwoArgFunction currentTrailer = this.trailer;
      // Every captured argument is passed back unchanged; only the composer and the flags come
      // from this invocation.
      ComposeSurfaces.ComposeSurfaceGroup(this.flags, this.content, currentStyle, this.header, this.footer, currentModifier, currentTrailer, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
