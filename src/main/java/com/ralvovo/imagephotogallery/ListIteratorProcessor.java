/*
 * Callback interface with one method that processes a ListIterator.
 */
package com.ralvovo.imagephotogallery;

import java.util.ListIterator;

public interface ListIteratorProcessor {
    void process(ListIterator listIterator);
}
