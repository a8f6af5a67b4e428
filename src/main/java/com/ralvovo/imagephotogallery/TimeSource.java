/*
 * Supplies a current time as a long; the unit and the clock are up to each implementation.
 */
package com.ralvovo.imagephotogallery;

public interface TimeSource {
    long currentTime();
}
