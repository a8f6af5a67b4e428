/*
 * Abstract Disposable scheduler; execute passes a queued task to schedule with nanosecond units.
 */
package com.ralvovo.imagephotogallery;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler implements Disposable {

   public abstract Disposable schedule(Runnable run, TimeUnit unit);

   public void execute(QueuedTask runnable) {
      this.schedule(runnable, TimeUnit.NANOSECONDS);
   }

}
