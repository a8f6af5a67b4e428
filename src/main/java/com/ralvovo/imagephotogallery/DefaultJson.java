package com.ralvovo.imagephotogallery;

/**
 * Concrete JSON instance that passes its configuration and module settings straight to
 * JsonInstance.
 */
public final class DefaultJson extends JsonInstance {
    public DefaultJson(JsonConfiguration jsonConfiguration, ModuleConfig moduleConfig) {
        super(jsonConfiguration, moduleConfig);
    }
}
