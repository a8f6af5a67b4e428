package com.ralvovo.imagephotogallery;

import java.lang.reflect.Modifier;

/**
 * Tells why a class cannot be allocated without a constructor: interfaces and abstract classes
 * cannot; null means it can.
 */
public final class InstantiationChecks {
    private InstantiationChecks() {
    }

    public static String checkInstantiable(Class<?> c) {
        int modifiers = c.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            return "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: " + c.getName();
        }
        if (Modifier.isAbstract(modifiers)) {
            return "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: " + c.getName();
        }
        return null;
    }
}
