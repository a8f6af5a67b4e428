/*
 * A RuntimeException carrying an integer errorCode that each constructor sets, either from its
 * argument or as a fixed value: 6 when built from a cause alone, and 8 from the boolean
 * constructor whatever the flag. getMessage returns a fixed text for code 1, so new
 * ErrorCodeException("x", 1) reports that text instead of "x"; other codes keep the usual message.
 */
package com.ralvovo.imagephotogallery;

public class ErrorCodeException extends RuntimeException {

    /**
     * Error code for the exception.
     */
    public final int errorCode;

    public ErrorCodeException(int errorCode) {
        super();
        this.errorCode = errorCode;
    }

    public ErrorCodeException(String msg, int errorCode) {
        super(msg);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(String msg, Throwable cause, int errorCode) {
        super(msg, cause);
        this.errorCode = errorCode;
    }

    public ErrorCodeException(Throwable cause) {
        super(cause);
        this.errorCode = 6;
    }

    public ErrorCodeException(boolean suppressed) {
        super();
        this.errorCode = 8;
    }

    @Override
    public String getMessage() {
        switch (errorCode) {
            case 1:
                return "Chain of Causes for CompositeException In Order Received =>";
            default:
                return super.getMessage();
        }
    }


}
