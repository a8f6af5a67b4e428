/*
 * Implements a future that attaches to a parent job when constructed and then decides, once and
 * for good, whether it counts as done. After attaching, it follows FutureLink states from parent
 * to parent. It is done if some ancestor reports isDone before the chain reaches a state that is
 * not a FutureLink. The result is stored in a final field that isDone returns, and the future
 * always reports itself as interruptible.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class ChainedFuture extends FutureBase {
   public final boolean completed;

   public ChainedFuture(ParentJob parent) {
      super(true);
      boolean result = true;
      // The walk reads this future's state after attaching; if that state is not a FutureLink, the
      // loop is skipped and the result is false.
      this.attachParent(parent);
      AtomicReferenceFieldUpdater updater = FutureBase.stateUpdater;
      Node state = (Node) updater.get(this);
      ParentLink link;
      if (state instanceof FutureLink) {
         link = (FutureLink) state;
      } else {
         link = null;
      }

      // walk up the chain of parents until one reports done or the chain ends
      if (link != null) {
         FutureBase current = link.getParent();
         while (true) {
            // Example: for a chain this → A → B where B reports done, the result is true; if A's
            // state is not a FutureLink, the walk stops at A and the result is false.
            if (current.isDone()) {
               this.completed = result;
               return;
            }

            Node currentState = (Node) updater.get(current);
            ParentLink currentLink;
            if (currentState instanceof FutureLink) {
               currentLink = (FutureLink) currentState;
            } else {
               currentLink = null;
            }

            if (currentLink == null) {
               break;
            }

            current = currentLink.getParent();
         }
      }

      result = false;
      this.completed = result;
   }

   @Override
   public final boolean isDone() {
      // Set only in the constructor and not re-evaluated later.
      return this.completed;
   }

   @Override
   public final boolean isInterruptible() {
      return true;
   }
}
