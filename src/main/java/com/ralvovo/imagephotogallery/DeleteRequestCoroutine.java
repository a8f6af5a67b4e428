/*
 * Builds, in one step with no suspension point, a MediaStore delete request for the URIs that the
 * detail activity reports as selected. It returns the PendingIntent as the coroutine's result, and
 * launching it is up to the receiver.
 */
package com.ralvovo.imagephotogallery;

import android.app.PendingIntent;
import android.provider.MediaStore;

import com.ralvovo.imagephotogallery.clean.DetailActivity;

import java.util.ArrayList;
import kotlin.Unit;

public final class DeleteRequestCoroutine extends SuspendLambda implements TwoArgFunction {
   public final DetailActivity activity;

   public DeleteRequestCoroutine(DetailActivity activity, Continuation2 completion) {
      super(2, completion);
      this.activity = activity;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      return new DeleteRequestCoroutine(this.activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Each call builds a fresh instance bound to the given completion and runs it immediately.
      return ((DeleteRequestCoroutine)this.create(scope, (Continuation2)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resumed result is rethrown before any media request is made.
      kotlin.ResultKt.throwOnFailure(result);
      ArrayList uris = activity.getSelectedItems();
      PendingIntent request = MediaStore.createDeleteRequest(activity.getContentResolver(), uris);
      return request;
   }
}
