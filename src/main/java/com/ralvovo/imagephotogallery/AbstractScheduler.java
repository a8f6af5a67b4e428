package com.ralvovo.imagephotogallery;

import java.util.concurrent.TimeUnit;

public abstract class AbstractScheduler implements TaskHandle {

   /**
    * Only a time unit is passed, with no delay value.
    */
   public abstract TaskHandle schedule(Runnable run, TimeUnit unit);

   public void execute(DrainTask runnable) {
      // Queues the task through schedule rather than running it inline.
      this.schedule(runnable, TimeUnit.NANOSECONDS);
   }

}
