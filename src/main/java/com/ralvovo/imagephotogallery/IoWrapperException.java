package com.ralvovo.imagephotogallery;

import java.io.IOException;

/**
 * Wraps an IOException as the cause under the app's own exception base.
 */
public class IoWrapperException extends BaseAppException {
  public IoWrapperException(String msg, IOException cause) {
    super(msg, cause);
  }
}
