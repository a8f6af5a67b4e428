/*
 * Final FailureHandler subclass that supplies its own handleError override.
 */
package com.ralvovo.imagephotogallery;

public final
class ErrorFilter
        extends FailureHandler {
    @Override public final boolean handleError(Throwable e) {
                throw null;
    }
}
