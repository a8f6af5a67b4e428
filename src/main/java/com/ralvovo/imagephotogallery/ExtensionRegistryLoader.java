/*
 * Looks up the protobuf ExtensionRegistry class once, at class load, and holds it in
 * extensionRegistry, or null when it is absent.
 */
package com.ralvovo.imagephotogallery;

public abstract class ExtensionRegistryLoader {
    public static final Class extensionRegistry;

    static {
        Class<?> cls;
        try {
            cls = Class.forName("androidx.datastore.preferences.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException unused) {
            cls = null;
        }
        extensionRegistry = cls;
    }
}
