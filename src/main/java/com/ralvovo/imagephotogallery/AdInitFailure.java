/*
 * Reports a failed Audience Network initialization: it holds the thrown error, always answers
 * false for success, and builds its message from that error through the dynamic loader's
 * formatter.
 */
package com.ralvovo.imagephotogallery;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;

public final class AdInitFailure implements AudienceNetworkAds.InitResult {
   public final Throwable error;

   public AdInitFailure(Throwable error) {
      this.error = error;
   }

   @Override
   public final String getMessage() {
      return DynamicLoaderFactory.createErrorMessage(this.error);
   }

   @Override
   public final boolean isSuccess() {
      return false;
   }
}
