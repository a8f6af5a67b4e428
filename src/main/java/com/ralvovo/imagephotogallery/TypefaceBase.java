package com.ralvovo.imagephotogallery;

import android.graphics.Typeface;
import java.lang.reflect.Method;

/**
 * Builds typefaces from the platform's hidden font family class through reflection. The family
 * class and the factory method are looked up once; both stay null when the platform lacks them.
 */
public abstract class TypefaceBase {
    public final Class elementType;
    public final Method createMethod;

    public TypefaceBase() {
        Class cls;
        Method method;
        try {
            cls = Class.forName("android.graphics.FontFamily");
            method = findCreateMethod(cls);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            cls = null;
            method = null;
        }
        this.elementType = cls;
        this.createMethod = method;
    }

    /** The factory that makes a typeface from an array of font families. */
    public abstract Method findCreateMethod(Class cls) throws NoSuchMethodException;

    /** A typeface made from the one given font family. */
    public abstract Typeface createTypeface(Object family);
}
