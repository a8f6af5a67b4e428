/*
 * Single-method callback interface whose run takes no arguments and returns nothing.
 */
package com.ralvovo.imagephotogallery;

public interface Action {
    void run();
}
