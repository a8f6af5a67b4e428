package com.ralvovo.imagephotogallery;

/**
 * Raised by the XMP reader for malformed RDF; errorCode is the number given at the throw site
 * (e.g. 202 bad RDF, 203 bad XMP).
 */
public class XmpException extends Exception {
    public final int errorCode;

    public XmpException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public XmpException(String message, int errorCode, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }
}
