package com.ralvovo.imagephotogallery;

/**
 * Adds a single change callback to the IndicationInstance contract.
 */
public interface ChangeListener extends IndicationInstance {
    void notifyChanged();
}
