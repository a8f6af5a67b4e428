/*
 * Receives a DrawableSource result for a ResultTarget and branches on whether the source is a
 * DrawableCategoryItem or a DrawableSourceVariant.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.drawable.Drawable;

public final class DrawableResultHandler implements ResultDelivery {
   public final ResultTarget target;
   public final DrawableSource result;

   public DrawableResultHandler(ResultTarget target, DrawableSource result) {
      this.target = target;
      this.result = result;
   }

   @Override
   public final void dispatchResult() {
      DrawableSource source = this.result;
      // A null result fails both instanceof checks, so nothing happens for it.
      if (source instanceof DrawableCategoryItem) {
         Drawable drawable = ((DrawableCategoryItem)source).drawable;
         // getClass throws a NullPointerException when target is null.
         this.target.getClass();
      } else if (source instanceof DrawableSourceVariant) {
         source.getClass();
         this.target.getClass();
      }

   }
}
