/*
 * Creates instances of a class without running its constructors. It first checks the class with
 * InstantiationChecks, then reflectively calls a static factory method with the target class and
 * Object.class.
 */
package com.ralvovo.imagephotogallery;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectionUnsafeAllocator extends com.google.gson.internal.UnsafeAllocator {
    public final Method factoryMethod;

    public ReflectionUnsafeAllocator(Method factoryMethod) {
        this.factoryMethod = factoryMethod;
    }

    @Override
    public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        String exceptionDescription = InstantiationChecks.checkInstantiable(type);
        // A non-null description means the type cannot be instantiated, for example when it is
        // abstract or an interface, and creation stops with an AssertionError.
        if (exceptionDescription != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + exceptionDescription);
        } else {
            Object[] args = new Object[] { type, Object.class };
            // The null receiver only works because factoryMethod is invoked as a static method.
            return factoryMethod.invoke(null, args);
        }
    }
}
