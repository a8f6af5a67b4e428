/*
 * Holds one StateStore that is created with the holder and cannot be replaced, because the field
 * is final.
 */
package com.ralvovo.imagephotogallery;

public final class ContextHolder {
    public final StateStore stateStore = new StateStore();
}
