package com.ralvovo.imagephotogallery;

/** A queued soft-keyboard request, in the order TaskRunner kind 14 reads the ordinals. */
public enum KeyboardRequest {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
