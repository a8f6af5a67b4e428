/*
 * Creates Typeface objects through Typeface's static createFromFamiliesWithDefault, found by
 * reflection. findCreateMethod looks the method up for a given element class. createTypeface
 * passes a single object, wrapped in a one-element array of the inherited elementType, through the
 * inherited createMethod.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Typeface;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class TypefaceReflector extends TypefaceBase {
    @Override // com.ralvovo.imagephotogallery.TypefaceBase
    public final Method findCreateMethod(Class cls) throws NoSuchMethodException {
        // Array.newInstance(cls, 1).getClass() yields the array class of cls, the parameter type
        // the lookup has to match.
        Method method = Typeface.class.getDeclaredMethod("createFromFamiliesWithDefault", Array.newInstance(cls, 1).getClass(), String.class, Integer.TYPE, Integer.TYPE);
        // Lets the later invoke pass Java access checks.
        method.setAccessible(true);
        return method;
    }

    @Override // com.ralvovo.imagephotogallery.TypefaceBase
    public final Typeface createTypeface(Object obj) {
        try {
            Object objNewInstance = Array.newInstance(this.elementType, 1);
            Array.set(objNewInstance, 0, obj);
            // The null receiver works because the method is static. The family name and the two -1
            // values are fixed here, and reflection failures, including exceptions thrown inside
            // the method, surface as RuntimeException.
            return (Typeface) this.createMethod.invoke(null, objNewInstance, "sans-serif", -1, -1);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }
}
