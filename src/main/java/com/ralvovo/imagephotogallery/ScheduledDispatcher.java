/*
 * Scheduler backed by a one-thread scheduled executor built from the given thread factory. Tasks
 * are wrapped in ScheduledRunnable and submitted at once; the unit argument is never used. When
 * PurgeScheduler.purgeEnabled is set, the executor is recorded in PurgeScheduler.workerRegistry.
 * Disposal sets a volatile flag and shuts the executor down, after which schedule returns the
 * empty disposable without running anything.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.schedulers.ScheduledRunnable;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ScheduledDispatcher extends AbstractScheduler {
   public final ScheduledExecutorService executor;
   public volatile boolean disposed;

   public ScheduledDispatcher(BufferProvider threadFactory) {
      boolean purgeEnabled = PurgeScheduler.purgeEnabled;
      ScheduledExecutorService service = Executors.newScheduledThreadPool(1, threadFactory);
      // Only ScheduledThreadPoolExecutor instances are registered, with the pool as both key and
      // value.
      if (PurgeScheduler.purgeEnabled && service instanceof ScheduledThreadPoolExecutor) {
         ScheduledThreadPoolExecutor pool = (ScheduledThreadPoolExecutor)service;
         PurgeScheduler.workerRegistry.put(pool, service);
      }

      this.executor = service;
   }

   @Override
   public final Disposable schedule(Runnable action, TimeUnit unit) {
      // Once disposed, new work is dropped and the shared empty disposable is returned.
      if (this.disposed) {
         return EmptyDisposable.INSTANCE;
      } else {
         ScheduledRunnable scheduled = this.scheduleInternal(action, unit, (DisposableContainer)null);
         return scheduled;
      }
   }

   @Override
   public final void execute(QueuedTask task) {
      // Submits the queued task straight to the executor, with no time unit.
      this.schedule((Runnable)task, (TimeUnit)null);
   }

   public final ScheduledRunnable scheduleInternal(Runnable action, TimeUnit unit, DisposableContainer parent) {
      ScheduledRunnable scheduled = new ScheduledRunnable(action, parent);
      // If the parent refuses to add the runnable, it is returned without ever being submitted.
      if (parent != null && !parent.add(scheduled)) {
         return scheduled;
      }

      ExecutorService service = this.executor;
      try {
         // Attaching the future lets disposing the runnable cancel the submitted work.
         scheduled.setFuture(service.submit((Callable)scheduled));
      } catch (RejectedExecutionException e) {
         // On rejection the runnable is taken back out of the parent and the error goes to
         // RxJava's global handler; the returned runnable then has no future.
         if (parent != null) {
            parent.remove(scheduled);
         }

         RxJavaPlugins.onError(e);
      }

      return scheduled;
   }

   @Override
   public final void dispose() {
      if (!this.disposed) {
         // The flag is set before shutdownNow so later schedule calls short-circuit; shutdownNow
         // also interrupts running tasks.
         this.disposed = true;
         this.executor.shutdownNow();
      }

   }

   @Override
   public final boolean isDisposed() {
      return this.disposed;
   }
}
