package com.ralvovo.imagephotogallery;

/** An action held back until its owner decides to run it. */
public interface PendingAction {
    void perform();
}
