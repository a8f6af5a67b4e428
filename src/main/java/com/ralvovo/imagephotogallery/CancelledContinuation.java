/*
 * Exceptional completion for a cancelled continuation: when no cause is given it creates a
 * CancellationException whose message names the continuation, and the flag is passed straight to
 * CompletedExceptionally.
 */
package com.ralvovo.imagephotogallery;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CancelledContinuation extends kotlinx.coroutines.CompletedExceptionally {
  private volatile int _resumed$volatile;
  /**
   * The updater finds the field by this exact name, so the field must stay a volatile int with
   * this name.
   */
  public static final AtomicIntegerFieldUpdater resumedUpdater = AtomicIntegerFieldUpdater.newUpdater(CancelledContinuation.class, "_resumed$volatile");

  public CancelledContinuation(kotlin.coroutines.Continuation continuation5, Throwable th, boolean z) {
    super(th != null ? th : new CancellationException("Continuation " +
            continuation5 + " was cancelled normally"), z);
  }
}
