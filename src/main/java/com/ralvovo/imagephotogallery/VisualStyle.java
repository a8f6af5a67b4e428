package com.ralvovo.imagephotogallery;

/**
 * How long a shown message stays: briefly, longer, or until it is dismissed.
 */
public enum VisualStyle {
    SHORT,
    LONG,
    INDEFINITE
}
