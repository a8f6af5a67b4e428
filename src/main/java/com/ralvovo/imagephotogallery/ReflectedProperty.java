package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.PropertyReference1;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty1;

public abstract class ReflectedProperty extends PropertyReference1 {
    /**
     * Both getter accessors run the reflected accessor's getGetter only for its effect, and they
     * always return null.
     */
    public NavigationHost getGetter_2() {
        getGetter();
        return null;
    }

    @Override
    public KProperty1.Getter getGetter() {
        ((KProperty1) getReflected()).getGetter();
        return null;
    }

    @Override
    public KCallable computeReflected() {
        // Kotlin's Reflection factory is asked for the property first; the property itself
        // is its reflected form.
        Reflection.property1(this).getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object receiver) {
        // getReflected must yield a KProperty1, or this cast throws.
        return ((KProperty1) getReflected()).getDelegate(receiver);
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    public ReflectedProperty(Object receiver, Class cls, String name, String signature, int flags) {
        super(receiver, cls, name, signature, flags);
    }
}
