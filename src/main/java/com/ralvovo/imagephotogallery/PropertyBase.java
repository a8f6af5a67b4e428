/*
 * Base for mutable property references with one receiver, resolving their reflected form through
 * Kotlin's Reflection registry.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.MutablePropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KMutableProperty1;
import kotlin.reflect.KProperty1;

public abstract class PropertyBase extends MutablePropertyReference1 {
    public PropertyBase(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public KProperty1.Getter getGetter() {
        ((KMutableProperty1) getReflected()).getGetter();
        // Always returns null. The reflected getter is still fetched, and that throws if
        // getReflected() is not a KMutableProperty1.
        return null;
    }

    /**
     * Like the getter, fetches the reflected setter, which fails if the reflected object is not a
     * KMutableProperty1, then returns null.
     */
    @Override
    public KMutableProperty1.Setter getSetter() {
        ((KMutableProperty1) getReflected()).getSetter();
        return null;
    }

    @Override
    public KCallable computeReflected() {
        // Registers this reference with Reflection.mutableProperty1 and returns the reference
        // itself as its reflected form; getClass only forces a null check on the result.
        Reflection.mutableProperty1(this).getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object obj) {
        return ((KMutableProperty1) getReflected()).getDelegate(obj);
    }

    @Override
    public Object invoke(Object obj) {
        // Calling the reference as a function reads the property from obj.
        return get(obj);
    }
}
