/*
 * Abstract base that only passes its int value up to the LazyItemProvider constructor.
 */
package com.ralvovo.imagephotogallery;

public abstract class AbstractIntBase extends LazyItemProvider {
   public AbstractIntBase(int value) {
      super(value);
   }
}
