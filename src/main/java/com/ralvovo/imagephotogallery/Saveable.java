/*
 * Contract deciding whether a given value can be saved.
 */
package com.ralvovo.imagephotogallery;

public interface Saveable {
    boolean canBeSaved(Object value);
}
