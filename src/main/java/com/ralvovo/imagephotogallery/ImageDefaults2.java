/*
 * Supplies the shared current-time function used as a clock default.
 */
package com.ralvovo.imagephotogallery;

public abstract class ImageDefaults2 {
    public static final CurrentTimeMillisFunction currentTimeMillis = CurrentTimeMillisFunction.INSTANCE;
}
