package com.ralvovo.imagephotogallery;

/**
 * Single-method callback handed a MenuBuilder when initialize is called.
 */
public interface Initializer {
    void initialize(MenuBuilder menuBuilder);
}
