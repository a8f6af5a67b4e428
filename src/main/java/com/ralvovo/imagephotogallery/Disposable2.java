/*
 * Interface with a single no-argument dispose method for implementors to supply.
 */
package com.ralvovo.imagephotogallery;

public interface Disposable2 {
    void dispose();
}
