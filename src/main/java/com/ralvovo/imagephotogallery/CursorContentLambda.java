/*
 * Composable body for a cursor and selection overlay. Each run builds a CursorContentState from
 * the captured cursor state, content, options, colors, density and flags. It stores that state,
 * the composition locals, the key hash and the materialized modifier on a node that is created or
 * reused through the factory. It then emits selection handles and, in the Cursor handle state, a
 * cursor handle inside that node.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.text.HandleState;

import androidx.compose.ui.text.input.OffsetMapping;

import kotlin.jvm.functions.Function2;

public final class CursorContentLambda implements Function2 {
   public final OffsetMapping colors;
   public final hh1 content;
   public final PlayerController cursorState;
   public final boolean enabled;
   public final DensityScope density;
   public final int flags;
   public final SelectionViewModel host;
   public final Element2 options;
   public final boolean reversed;

   public CursorContentLambda(SelectionViewModel host, PlayerController cursorState, boolean enabled, boolean reversed, hh1 content, Element2 options, OffsetMapping colors, DensityScope density, int flags) {
      this.host = host;
      this.cursorState = cursorState;
      this.enabled = enabled;
      this.reversed = reversed;
      this.content = content;
      this.options = options;
      this.colors = colors;
      this.density = density;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      t40 composerBase = (t40)composerArg;
      int changed = (Integer)changedArg;
      boolean shouldRun;
      // shouldRun is false only when the low two bits of changed equal 2. For example, changed 6
      // (binary 110) gives false and changed 1 gives true.
      if ((changed & 3) != 2) {
         shouldRun = true;
      } else {
         shouldRun = false;
      }

      b50 composer = (b50) composerBase;
      // When this check fails, the else branch only calls o000oOoO, and no node or handles are
      // emitted.
      if (composer.OoooO0O(changed & 1, shouldRun)) {
         PlayerController cursorState = this.cursorState;
         Element2 options = this.options;
         DensityScope density = this.density;
         int flags = this.flags;
         hh1 content = this.content;
         OffsetMapping colors = this.colors;
         CursorContentState contentState = new CursorContentState(cursorState, content, options, colors, density, flags);
         int keyHash = Long.hashCode(composer.OoooO);
         a53 locals = composer.OooOO0o();
         cn2 materialized = BaseObservable.materializeModifier(composer, DefaultDispatcher.INSTANCE);
         n40.OooO0OO.getClass();
         LocalDefaultSupplier factory = m40.OooO0O0;
         composer.OooooOo();
         // create a new node while inserting, otherwise reuse the existing one
         if (composer.OoooO0O) {
            composer.OooOO0O(factory);
         } else {
            composer.o00o0O();
         }

         // These set calls run after the node has been created or reused, so the content state and
         // the locals are written to whichever node is current.
         CoroutineIntrinsics.set(composer, m40.OooO0o, contentState);
         CoroutineIntrinsics.set(composer, m40.OooO0o0, locals);
         CoroutineIntrinsics.setCompositeKeyHash(composer, keyHash, m40.OooO);
         CoroutineIntrinsics.initNode(composer, m40.OooOO0);
         CoroutineIntrinsics.set(composer, m40.OooO0OO, materialized);
         // The true and false calls to OooOOOo, here and at the end, bracket the handle calls
         // between them.
         composer.OooOOOo(true);
         boolean showHandles;
         // Selection handles get true only when the handle state is not None, an active controller
         // exists, that controller reports isEmpty, and enabled is set. Any failed condition
         // passes false.
         if (cursorState.getHandleState() != HandleState.None && cursorState.getActiveController() != null) {
            BitTreeNode controller = cursorState.getActiveController();
            Preconditions2.checkNotNull(controller);
            if (controller.isEmpty() && this.enabled) {
               showHandles = true;
            } else {
               showHandles = false;
            }
         } else {
            showHandles = false;
         }

         BaseObservable.selectionHandles(this.host, showHandles, composer, 0);
         // The cursor handle needs the Cursor handle state, enabled set and reversed false. Each
         // branch passes its own integer to Ooooo00, so either path calls it exactly once.
         if (cursorState.getHandleState() == HandleState.Cursor && !this.reversed && this.enabled) {
            composer.Ooooo00(-714666198);
            BaseObservable.cursorHandle(this.host, composer, 0);
         } else {
            composer.Ooooo00(-747377894);
         }

         composer.OooOOOo(false);
      } else {
         composer.o000oOoO();
      }

      return gy4.OooO00o;
   }
}
