/*
 * Callback contract that takes a received payload and returns a ValueWrapper in its place.
 */
package com.ralvovo.imagephotogallery;

public interface ContentReceiver {
   ValueWrapper onReceiveContent(ValueWrapper payload);
}
