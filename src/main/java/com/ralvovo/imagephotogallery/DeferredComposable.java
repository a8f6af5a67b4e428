/*
 * Builds a clickable modifier inside a composer group. On first composition it creates an
 * interaction source and keeps it in the slot table, then reuses it on later compositions.
 * Indication from nodeFactory is applied for that source, and a WidgetModifier is chained on with
 * the stored clickable flag, enabled flag, role and onClick. startGroup and endGroup must stay
 * paired around the slot access.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class DeferredComposable implements ThreeArgFunction {
   public final IndicationFactory nodeFactory;
   public final boolean clickable;
   public final boolean enabled;
   public final WidgetType role;
   public final Function0 onClick;

   public DeferredComposable(IndicationFactory nodeFactory, boolean clickable, boolean enabled, WidgetType role, Function0 onClick) {
      this.nodeFactory = nodeFactory;
      this.clickable = clickable;
      this.enabled = enabled;
      this.role = role;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object modifierArg, Object composerArg, Object changedArg) {
      ColorFilterHolder modifier = (ColorFilterHolder) modifierArg;
      GroupComposer composer = (GroupComposer) composerArg;
      ((Number) changedArg).intValue();
      Composer composerImpl = (Composer) composer;
      // The fixed group key lets each recomposition find the same slot, and so the same remembered
      // interaction source.
      composerImpl.startGroup(-1525724089);
      Object remembered = composerImpl.nextSlot();
      // create the interaction source once and keep it in the slot table
      if (remembered == SharedValues.sharedInstance) {
         remembered = new SharedFlowEmitter();
         composerImpl.updateSlot(remembered);
      }

      InteractionState interactionSource = (InteractionState) remembered;
      ColorFilterHolder indicated = ActionLocals.withIndication(DefaultDispatcher.INSTANCE, interactionSource, this.nodeFactory);
      Function0 onClick = this.onClick;
      boolean clickable = this.clickable;
      boolean enabled = this.enabled;
      WidgetType role = this.role;
      // The indication and the click modifier share the same interaction source, so the indication
      // reflects the interactions the click modifier reports.
      ColorFilterHolder result = indicated.then(new WidgetModifier(clickable, interactionSource, null, enabled, role, onClick));
      composerImpl.endGroup(false);
      return result;
   }
}
