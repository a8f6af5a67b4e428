/*
 * Single-method callback that receives a LazyProvider through onTreeUpdated.
 */
package com.ralvovo.imagephotogallery;

public interface TreeUpdateListener {
    void onTreeUpdated(LazyProvider update);
}
