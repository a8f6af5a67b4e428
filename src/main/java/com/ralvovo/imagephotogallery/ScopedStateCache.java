package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScopedStateCache {
   public final gu4 scope;
   public final lv4 factory;
   public final v23 stateHolder;

   /**
    * label is not stored. The state stays null until the first getOrCreateState call.
    */
   public ScopedStateCache(gu4 scope, lv4 factory, String label) {
      this.scope = scope;
      this.factory = factory;
      this.stateHolder = ComposeRestart.stateOf((Object)null);
   }

   /**
    * Creates the state only on the first call. Later calls reuse it but still replace both
    * functions and call update, so the newest functions always apply.
    */
   public final ScopedState getOrCreateState(Function1 specFunction, Function1 valueFunction) {
      v23 holder = this.stateHolder;
      ScopedState state = (ScopedState)holder.getValue();
      gu4 owner = this.scope;
      if (state == null) {
         // valueFunction runs twice on the same input: once for the entry's initial value and once
         // for the factory's target.
         Object initialValue = valueFunction.invoke(owner.OooO0OO());
         Object targetValue = valueFunction.invoke(owner.OooO0OO());
         lv4 currentFactory = this.factory;
         o9 created = (o9)currentFactory.OooO00o.invoke(targetValue);
         created.OooO0Oo();
         ScopedEntry entry = new ScopedEntry(owner, initialValue, created, currentFactory);
         state = new ScopedState(this, entry, specFunction, valueFunction);
         holder.setValue(state);
         // The entry is registered with the owner only once, when the state is first created.
         owner.OooO.add(entry);
      }

      state.valueFunction = (Lambda)valueFunction;
      state.specFunction = (Lambda)specFunction;
      state.update(owner.OooO0o());
      return state;
   }
}
