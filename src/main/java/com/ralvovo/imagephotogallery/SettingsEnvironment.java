package com.ralvovo.imagephotogallery;

/**
 * What a settings JSON is parsed against; the parsers here take nothing from it.
 */
public interface SettingsEnvironment {
}
