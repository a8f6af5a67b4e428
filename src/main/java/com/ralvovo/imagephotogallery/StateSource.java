package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the state source that DependencyBundleProvider hands to DependencyBundle, a part of
 * Firebase's sessions code, which no registry serves; nothing in the build calls it.
 */
public interface StateSource {
}
