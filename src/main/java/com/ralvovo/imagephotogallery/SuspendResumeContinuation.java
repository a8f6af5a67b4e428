/*
 * Continuation step that passes its result to GalleryMediaUtils.throwOnFailure and then returns it
 * unchanged.
 */
package com.ralvovo.imagephotogallery;

public final class SuspendResumeContinuation extends RestrictedCoroutine {
   public SuspendResumeContinuation(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      GalleryMediaUtils.throwOnFailure(result);
      return result;
   }
}
