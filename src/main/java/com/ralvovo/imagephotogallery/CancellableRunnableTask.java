/*
 * Wraps a Runnable so it can run as a Callable and be cancelled through RxJava's Disposable. The
 * inherited atomic reference holds the executor's Future, or one of two sentinel tasks, DONE and
 * CANCELLED, that mark the final states. setFuture, call and dispose race on that reference by
 * compare-and-set. runner records the thread inside call, so a cancel from that same thread does
 * not interrupt it.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableRunnableTask extends AtomicReference implements Callable, io.reactivex.disposables.Disposable {
   public final Runnable runnable;
   public Thread runner;
   public static final FutureTask DONE = new FutureTask(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE, (Object)null);
   public static final FutureTask CANCELLED = new FutureTask(io.reactivex.internal.functions.Functions.EMPTY_RUNNABLE, (Object)null);

   public CancellableRunnableTask(Runnable runnable) {
      this.runnable = runnable;
   }

   public final void setFuture(Future future) {
      Future current;
      // Retries until the future is stored; a completion or dispose that lands first ends the loop
      // early instead.
      do {
         current = (Future)this.get();
         if (current == DONE) {
            return;
         }

         if (current == CANCELLED) {
            boolean mayInterrupt;
            if (this.runner != Thread.currentThread()) {
               mayInterrupt = true;
            } else {
               mayInterrupt = false;
            }

            // Interrupts only when cancelling from a thread other than the one running the task.
            future.cancel(mayInterrupt);
            return;
         }
      } while(!this.compareAndSet(current, future));

   }

   @Override
   public final Object call() {
      FutureTask done = DONE;
      this.runner = Thread.currentThread();

      Object result;
      try {
         this.runnable.run();
      } finally {
         // Runs even when the runnable throws, so the task always ends disposed.
         this.lazySet(done);
         this.runner = null;
      }

      result = null;
      return result;
   }

   @Override
   public final void dispose() {
      Future current = (Future)this.get();
      FutureTask done = DONE;
      if (current != done) {
         FutureTask cancelled = CANCELLED;
         if (current != cancelled) {
            // Only the caller that wins the swap cancels the stored future; with none stored yet,
            // setFuture cancels it when it arrives.
            if (this.compareAndSet(current, cancelled) && current != null) {
               boolean mayInterrupt;
               if (this.runner != Thread.currentThread()) {
                  mayInterrupt = true;
               } else {
                  mayInterrupt = false;
               }

               current.cancel(mayInterrupt);
            }
         }
      }
   }

   /** Done or cancelled both count as disposed. */
   @Override
   public final boolean isDisposed() {
      Future current = (Future)this.get();
      return current == DONE || current == CANCELLED;
   }
}
