/*
 * Bridges a font-provider request to a ResourcesCompat font callback: success and failure are
 * forwarded to whichever callback is set, and dropped when it is null.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

public final class FontCallback extends FontsContractCompat.FontRequestCallback {
   public ResourcesCompat.FontCallback callback;

   @Override
   public final void onTypefaceRequestFailed(int reason) {
      // Read into a local once so the null check and the call use the same reference.
      ResourcesCompat.FontCallback listener = this.callback;
      if (listener != null) {
         listener.onFontRetrievalFailed(reason);
      }

   }

   @Override
   public final void onTypefaceRetrieved(Typeface typeface) {
      ResourcesCompat.FontCallback listener = this.callback;
      if (listener != null) {
         listener.onFontRetrieved(typeface);
      }

   }
}
