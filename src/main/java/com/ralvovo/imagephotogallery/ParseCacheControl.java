package com.ralvovo.imagephotogallery;

import okhttp3.CacheControl;

public final class ParseCacheControl extends LambdaBase implements Supplier2 {
   public final CacheEntry source;

   public ParseCacheControl(CacheEntry source) {
      super(0);
      this.source = source;
   }

   @Override
   public final Object invoke() {
      // Parses the entry's headers again on every call; nothing is cached here.
      return CacheControl.Companion.parse(this.source.headers);
   }
}
