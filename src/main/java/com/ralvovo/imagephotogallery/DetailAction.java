package com.ralvovo.imagephotogallery;

/**
 * Actions the detail screen hands to its view model.
 */
public enum DetailAction {
    BACK_PRESSED
}
