package com.ralvovo.imagephotogallery;

import java.util.List;

/**
 * Thrown while decoding when required fields of a serialized type were absent; missingFields
 * names them.
 */
public final class MissingFieldsException extends RuntimeException {
    public final List missingFields;

    public MissingFieldsException(List missingFields, String message, Throwable cause) {
        super(message, cause);
        this.missingFields = missingFields;
    }
}
