/*
 * Callback interface with one method that takes no arguments and returns nothing, so a lambda can
 * implement it.
 */
package com.ralvovo.imagephotogallery;

public interface InvalidateListener {
    void run();
}
