package com.ralvovo.imagephotogallery;

/**
 * Present (non-null in TestEnvironment) only when the build fingerprint says the code runs
 * under Robolectric.
 */
public final class RobolectricMarker {
}
