/*
 * Three scaling modes, with ordinals 0, 1 and 2 in declared order.
 */
package com.ralvovo.imagephotogallery;

public enum ScaleMode {
    NONE, FIT_TO_SCREEN, FIT_IF_BIGGER;
}
