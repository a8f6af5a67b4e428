package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose holder of its host view (a Compose UI internal) so the code
 * compiles: ActionDispatcher4 kind 2 reads the view's insets from it.
 */
public final class ViewOwner {
    public final ComposeViewImpl view;

    public ViewOwner(ComposeViewImpl view) {
        this.view = view;
    }
}
