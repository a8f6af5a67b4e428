package com.ralvovo.imagephotogallery;

/**
 * Adds a single change callback to the ListenerBase contract.
 */
public interface ChangeListener extends ListenerBase {
    void notifyChanged();
}
