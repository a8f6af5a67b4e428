package com.ralvovo.imagephotogallery;

/**
 * Thrown by a supplier that cannot give a value; code tells the kind of failure.
 */
public final class SupplierException extends RuntimeException {
    public final int code;

    public SupplierException(String message, int code) {
        super(message);
        this.code = code;
    }
}
