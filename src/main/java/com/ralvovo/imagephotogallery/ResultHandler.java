/*
 * Declares a handler that tests whether two parameters match and accepts a tg4 result.
 */
package com.ralvovo.imagephotogallery;

public interface ResultHandler {
    boolean matches(Object parameter1, Object parameter2);
    void handleResult(tg4 param1);
}
