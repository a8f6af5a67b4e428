/*
 * Gson allocator that creates objects through a static reflective method, which is called with the
 * class and a stored constructor id. newInstance first rejects any type that InstantiationChecks
 * reports as non-instantiable, throwing an AssertionError that carries the reason.
 */
package com.ralvovo.imagephotogallery;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveAllocator2 extends com.google.gson.internal.UnsafeAllocator {
    public final int constructorId;
    public final Method method;

    public ReflectiveAllocator2(Method method, int i) {
        this.method = method;
        this.constructorId = i;
    }

    @Override
    public final Object newInstance(Class cls) throws IllegalAccessException, InvocationTargetException {
        String reason = InstantiationChecks.checkInstantiable(cls);
        if (reason != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(reason));
        }
        return this.method.invoke(null, new Object[]{cls, Integer.valueOf(this.constructorId)});
    }
}
