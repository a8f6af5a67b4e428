package com.ralvovo.imagephotogallery;

public abstract class FlowDefaults {
   /**
    * Assigned once, in the static initializer below.
    */
   public static final int DEFAULT_CONCURRENCY;

   static {
      DEFAULT_CONCURRENCY = 0;
      DialogHolder.getIntProperty(16, 1, Integer.MAX_VALUE, "kotlinx.coroutines.flow.defaultConcurrency");
   }
}
