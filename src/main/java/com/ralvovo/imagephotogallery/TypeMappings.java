/*
 * Builds a TypeRegistry once at class load that maps three classes to their encoders, with
 * SwitchEncoder(0) passed alongside.
 */
package com.ralvovo.imagephotogallery;

import java.util.HashMap;

public abstract class TypeMappings {
    public static final TypeRegistry REGISTRY;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        SwitchEncoder switchEncoder = new SwitchEncoder(0);
        hashMap.put(TypeMappings.class, MessagingEventExtensionEncoder.INSTANCE);
        // The second map only ever has keys removed, so it reaches TypeRegistry empty; both maps
        // are copied before being handed over.
        hashMap2.remove(TypeMappings.class);
        hashMap.put(DelegateHolder.class, MessagingClientEventEncoder.INSTANCE);
        hashMap2.remove(DelegateHolder.class);
        hashMap.put(MediaEntry.class, ArrayAdapter2.INSTANCE);
        hashMap2.remove(MediaEntry.class);
        REGISTRY = new TypeRegistry(new HashMap(hashMap), new HashMap(hashMap2), switchEncoder);
    }
}
