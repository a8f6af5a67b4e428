package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the settings part that Firebase's sessions providers hand on (that code is
 * served by no registry); nothing in the build reads from it.
 */
public final class SettingsHolder {
}
