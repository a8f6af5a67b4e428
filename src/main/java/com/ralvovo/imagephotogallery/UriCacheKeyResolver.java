/*
 * Builds a cache key for a Uri. Keys for android.resource URIs also carry the current night-mode
 * bits, so a resource loaded in light and dark mode gets two keys. Other URIs use their string
 * form as is.
 */
package com.ralvovo.imagephotogallery;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;

public final class UriCacheKeyResolver implements KeyResolver {
   @Override
   public final String resolveKey(Object data, ResultKey options) {
      Uri uri = (Uri) data;
      String key;
      // The comparison is on the scheme only, so both resource paths and resource IDs take this
      // branch.
      if (Preconditions2.areEqual(uri.getScheme(), "android.resource")) {
         StringBuilder builder = new StringBuilder();
         builder.append(uri);
         builder.append('-');
         Configuration configuration = options.context.getResources().getConfiguration();
         Bitmap.Config[] configs = ImageDefaults.SUPPORTED_CONFIGS;
         // resource keys depend on the night mode bits
         builder.append(configuration.uiMode & 48);
         key = builder.toString();
      } else {
         key = uri.toString();
      }

      return key;
   }
}
