/*
 * Immutable holder for one MediaEntry, stored exactly as given.
 */
package com.ralvovo.imagephotogallery;

public final class DelegateHolder {
   public final MediaEntry delegate;

   public DelegateHolder(MediaEntry delegate) {
      super();
      this.delegate = delegate;
   }
}
