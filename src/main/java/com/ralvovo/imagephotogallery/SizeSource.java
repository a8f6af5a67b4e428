/*
 * Every method except dispose has a default: the count and timestamps read 0, and the setters do
 * nothing.
 */
package com.ralvovo.imagephotogallery;

public interface SizeSource {
  default long getTimestamp(int position) {
    return 0L;
  }

  default void setTimestamp(int position, long timestamp) {}

  default void setListener(SizeListener listener) {}

  default int getCount(){
    return 0;
  }

  /** Release all resources. */
  void dispose();
}
