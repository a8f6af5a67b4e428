/*
 * Unchecked exception that carries a message and the Throwable it wraps as its cause.
 */
package com.ralvovo.imagephotogallery;

public final class RuntimeWrapperException extends RuntimeException {
   public RuntimeWrapperException(final String message, final Throwable cause) {
      super(message, cause);
   }
}
