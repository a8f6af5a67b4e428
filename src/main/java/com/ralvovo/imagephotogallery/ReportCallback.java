package com.ralvovo.imagephotogallery;

/**
 * Callback handed to an ExecutorLock together with its executor; the lock itself never calls it.
 */
public interface ReportCallback {
}
