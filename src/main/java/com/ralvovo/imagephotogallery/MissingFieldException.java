/*
 * Unchecked exception with one fixed message, for a message that lacks required fields the runtime
 * cannot name.
 */
package com.ralvovo.imagephotogallery;

public final class MissingFieldException extends RuntimeException {
    public MissingFieldException() {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }
}
