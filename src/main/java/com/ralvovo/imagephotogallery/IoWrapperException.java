/*
 * Unchecked exception that carries an IOException as its cause together with a message.
 */
package com.ralvovo.imagephotogallery;

import java.io.IOException;
import java.io.UncheckedIOException;

public class IoWrapperException extends UncheckedIOException {
  public IoWrapperException(String msg, IOException cause) {
    super(msg, cause);
  }
}
