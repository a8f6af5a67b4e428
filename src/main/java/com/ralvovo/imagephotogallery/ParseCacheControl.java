/*
 * Supplier that, on each invoke, parses the Cache-Control directives from the stored response's
 * headers with OkHttp's parser.
 */
package com.ralvovo.imagephotogallery;

import okhttp3.CacheControl;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParseCacheControl extends Lambda implements Function0 {
   public final ResponseMetadata source;

   public ParseCacheControl(ResponseMetadata source) {
      super(0);
      this.source = source;
   }

   @Override
   public final Object invoke() {
      return CacheControl.Companion.parse(this.source.headers);
   }
}
