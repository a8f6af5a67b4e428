/*
 * Builds a DatabaseOpenHelper from a DatabaseConfig through its single create method.
 */
package com.ralvovo.imagephotogallery;

public interface ViewModelFactory2 {
    DatabaseOpenHelper create(DatabaseConfig config);
}
