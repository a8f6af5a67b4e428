/*
 * Ties a playback listener to a coroutine scope so that both start and update cancel it, while
 * finish does nothing.
 */
package com.ralvovo.imagephotogallery;

public final class ListenerAdapter
    implements PlaybackListener2 {
  public final CoroutineScope2 target;

  public ListenerAdapter(CoroutineScope2 scope)
  {
    this.target = scope;
  }
  
  @Override
  public void onStart() {
    CoroutineScope2 scope = this.target;
    // A CancellableScope cancels itself directly; any other scope goes through
    // BlendModeMapperKt.cancelScope with a new ScopeCancellationException.
    if ((scope instanceof CancellableScope)) {
      ((CancellableScope)scope).cancel();
    } else {
      BlendModeMapperKt.cancelScope(scope,  new ScopeCancellationException(1));
    }
  }
  
  
  @Override
  public void onUpdate()
  {
    CoroutineScope2 scope = this.target;
    if ((scope instanceof CancellableScope)) {
      ((CancellableScope)scope).cancel();
    } else {
      BlendModeMapperKt.cancelScope(scope,  new ScopeCancellationException(1));
    }
  }
  
  @Override
  public void onFinish()
  {
  }
}
