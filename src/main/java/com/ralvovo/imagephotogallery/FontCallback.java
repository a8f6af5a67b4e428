package com.ralvovo.imagephotogallery;

import android.graphics.Typeface;

public final class FontCallback extends ComposableFunctions {
   /**
    * A null callback turns both events into no-ops; it is read once per call into a local.
    */
   public FontRetrievalListener callback;

   @Override
   public final void onFontFailed(int reason) {
      FontRetrievalListener listener = this.callback;
      if (listener != null) {
         listener.onFontRetrievalFailed(reason);
      }

   }

   @Override
   public final void onFontLoaded(Typeface typeface) {
      FontRetrievalListener listener = this.callback;
      if (listener != null) {
         listener.onFontRetrieved(typeface);
      }

   }
}
