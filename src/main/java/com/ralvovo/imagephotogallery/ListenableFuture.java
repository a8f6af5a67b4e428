/*
 * A Future that also takes listener Runnables, each with its Executor.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture extends Future {
  void addListener(Runnable listener, Executor executor);
}
