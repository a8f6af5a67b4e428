package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the base of ConfigWrapper, a piece of Firebase's sessions code (which no
 * registry serves): it keeps the ConfigSource it is built with.
 */
public class ConfigWrapperBase {
    public final ConfigSource configSource;

    public ConfigWrapperBase(ConfigSource configSource) {
        this.configSource = configSource;
    }
}
