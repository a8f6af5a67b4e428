/*
 * A FailureListener that ignores every reported failure; its constructor argument only goes to
 * AbstractContextElement.
 */
package com.ralvovo.imagephotogallery;

public final class NoOpFailureHandler extends AbstractContextElement implements FailureListener {
  
  public NoOpFailureHandler(MarkerInterface8 imagePipelineConfig) {
    super(imagePipelineConfig);
}
  
  @Override
  public final void onFailure(CoroutineContext cause, Throwable empty) {
    // This method is empty.
  }
}
