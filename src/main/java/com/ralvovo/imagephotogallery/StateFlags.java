/*
 * Two boolean queries that report whether an implementer is ready and visible.
 */
package com.ralvovo.imagephotogallery;

public interface StateFlags {
    boolean isReady();

    boolean isVisible();
}
