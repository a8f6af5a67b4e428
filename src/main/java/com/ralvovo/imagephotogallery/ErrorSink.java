package com.ralvovo.imagephotogallery;

/**
 * Takes the errors met while a media stream is parsed.
 */
public interface ErrorSink {
    void report(String message);
}
