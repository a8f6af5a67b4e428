/*
 * A Gson UnsafeAllocator that creates instances by invoking a stored reflective method on a
 * receiver, passing the class as the argument. It checks first that the type can be instantiated.
 */
package com.ralvovo.imagephotogallery;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator extends com.google.gson.internal.UnsafeAllocator {
    public final Method method;
    public final Object receiver;

    public ReflectiveAllocator(Method method, Object obj) {
        this.method = method;
        this.receiver = obj;
    }

    @Override
    public final Object newInstance(Class rawType) throws IllegalAccessException, InvocationTargetException {
        // A non-null problem string means the type cannot be built. Its text becomes the
        // AssertionError message.
        String problem = InstantiationChecks.checkInstantiable(rawType);
        if (problem == null) {
            return this.method.invoke(this.receiver, rawType);
        }
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + problem);
    }
}
