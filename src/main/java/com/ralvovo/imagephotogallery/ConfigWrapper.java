/*
 * Final subclass that only hands its config source to ConfigWrapperBase.
 */
package com.ralvovo.imagephotogallery;

public final class ConfigWrapper extends ConfigWrapperBase {
    public ConfigWrapper(ConfigSource configSource) {
        super(configSource);
    }
}
