package com.ralvovo.imagephotogallery;

/**
 * Gives the store whose current value and change mark a DataSourceAdapter reads through.
 */
public interface StoreSource {
    ScopeOwner getStore();
}
