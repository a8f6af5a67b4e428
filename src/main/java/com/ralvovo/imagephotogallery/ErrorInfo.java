package com.ralvovo.imagephotogallery;

/**
 * The signal a crashed process received, as a crash report carries it.
 */
public abstract class ErrorInfo {
}
