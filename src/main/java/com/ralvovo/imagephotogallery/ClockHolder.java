package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the part that DataBundleProvider hands on last, a piece of Firebase's sessions
 * code, which no registry serves; nothing in the build reads from it.
 */
public final class ClockHolder {
}
