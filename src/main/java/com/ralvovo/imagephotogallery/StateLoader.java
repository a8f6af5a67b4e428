/*
 * Collects NodeProvider values from a flow, wraps each in a CloseableHolder, and runs a
 * StateCollector for it under a MutatorMutex. renderContent reads currentState during composition.
 * While no holder is present it draws nothing and only registers a restart; once one is present it
 * passes the holder, its source and the content lambda to the source effect. Compose change flags
 * decide whether rendering can be skipped.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.MutatorMutex;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateLoader implements FlowCollector<NodeProvider> {
   public final ComposableEffectHolder source;
   public final MutatorMutex lock;
   public final ObservableValue currentState;

   public StateLoader(ComposableEffectHolder source) {
      super();
      this.source = source;
      this.lock = new MutatorMutex();
      // Starts null, so renderContent draws nothing until a holder is stored.
      this.currentState = ComposeRestart.createState(null);
   }

   public final void renderContent(Function0 content, Composer composer, int changed) {
      Composer composerImpl = composer;
      composerImpl.startRestartGroup(723898654);
      int dirty = changed;
      // When the caller did not already supply the flag bits for content (mask 6), they are
      // computed here: 4 means changed, 2 means unchanged. Bits 48 do the same for this, using 32
      // or 16.
      if ((changed & 6) == 0) {
         byte contentFlag;
         if (composerImpl.changedInstance(content)) {
            contentFlag = 4;
         } else {
            contentFlag = 2;
         }

         dirty = changed | contentFlag;
      }

      if ((changed & 48) == 0) {
         byte selfFlag;
         if (composerImpl.changed(this)) {
            selfFlag = 32;
         } else {
            selfFlag = 16;
         }

         dirty |= selfFlag;
      }

      // Work is skipped only when both inputs are unchanged and the low bit is clear. For example,
      // a changed content (4|16) masked with 19 gives 16, which is not 18, so rendering runs.
      if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
         CloseableHolder holder = (CloseableHolder)this.currentState.getValue();
         // With no holder yet, the group is ended early and a restart is registered. The restart
         // receives the original changed value, not dirty.
         if (holder == null) {
            ScopeUpdateScope scope = composerImpl.endRestartGroup();
            if (scope != null) {
               scope.updateScope(new RenderRestart(this, content, changed, 0));
            }

            return;
         }

         // Moves dirty's bits 2, 4 and 8 to 128, 256 and 512 for the callee's third parameter. A
         // content flag of 4 becomes 256.
         Integer flags = dirty << 6 & 896;
         this.source.invoke(holder, holder.source, content, composerImpl, flags);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new RenderRestart(this, content, changed, 1));
      }

   }

   @Override
   public final Object emit(NodeProvider provider, Continuation continuation) {
      // Each emission gets its own holder. Under MutatorMutex, a new mutate at equal or higher
      // priority cancels one still running.
      CloseableHolder holder = new CloseableHolder(provider);
      StateCollector collector = new StateCollector(this, holder, null);
      MutatePriority priority = MutatePriority.Default;
      MutatorMutex lock = this.lock;
      Object result = lock.mutate(priority, collector, continuation);
      // Passing the suspension marker back makes the flow wait for the locked update to finish.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
