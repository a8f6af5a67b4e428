package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the settings source a piece of Firebase's sessions code (which no registry
 * serves) is built from: ConfigWrapper hands it to its base; nothing in the build reads from it.
 */
public interface ConfigSource {
}
