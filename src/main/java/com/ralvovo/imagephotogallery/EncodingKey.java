/*
 * Identifies a named field with a map of extra properties, giving it value equality so it can
 * serve as a map or set key; equality and hashing use both the name and the whole properties map.
 */
package com.ralvovo.imagephotogallery;

import java.util.Collections;
import java.util.Map;

public final class EncodingKey {
    public final String name;
    public final Map properties;

    public EncodingKey(String name, Map properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Keys built here have no properties, so they equal any other key with the same name and an
     * empty map.
     */
    public static EncodingKey of(String name) {
        return new EncodingKey(name, Collections.emptyMap());
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncodingKey)) {
            return false;
        }
        EncodingKey encodingKey = (EncodingKey) obj;
        // A null name or properties map in this key throws here, since neither is checked when the
        // key is built.
        return this.name.equals(encodingKey.name) && this.properties.equals(encodingKey.properties);
    }

    public int hashCode() {
        return (this.name.hashCode() * 31) + this.properties.hashCode();
    }

    public String toString() {
        // Only the property values are printed, not their keys, so two different maps with equal
        // values print the same.
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }
}
