/*
 * Adds a column count getter to the Disposable2 and SimpleQueue contracts.
 */
package com.ralvovo.imagephotogallery;

public interface ColumnCountProvider extends Disposable2, SimpleQueue {
    int getColumnCount();
}
