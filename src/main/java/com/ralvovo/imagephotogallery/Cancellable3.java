package com.ralvovo.imagephotogallery;

/**
 * The text input session behind a text field: shown with activate, hidden with cancel, and
 * clearFocus takes the focus away from the field.
 */
public interface Cancellable3 {
    void activate();

    void cancel();

    void clearFocus();
}
