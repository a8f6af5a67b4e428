package com.ralvovo.imagephotogallery;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The serialization library's generated descriptor, also seen as a TypeDescriptor so the
 * missing-field check can name the absent elements.
 */
public class NamedSerialDescriptor extends PluginGeneratedSerialDescriptor implements TypeDescriptor {
    public NamedSerialDescriptor(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
