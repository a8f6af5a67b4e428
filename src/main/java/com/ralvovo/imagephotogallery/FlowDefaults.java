/*
 * Reads the kotlinx.coroutines.flow.defaultConcurrency system property once, at class load, into
 * DEFAULT_CONCURRENCY, with 16 as the default and 1 to Integer.MAX_VALUE as the allowed range.
 */
package com.ralvovo.imagephotogallery;

public abstract class FlowDefaults {
   public static final int DEFAULT_CONCURRENCY;

   static {
      DEFAULT_CONCURRENCY = kotlinx.coroutines.internal.SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
   }
}
