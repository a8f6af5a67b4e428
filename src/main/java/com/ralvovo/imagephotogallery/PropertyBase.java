package com.ralvovo.imagephotogallery;

public abstract class PropertyBase extends PropertyReferenceBase implements MutablePropertyAccessor {
    public PropertyBase(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public PropertyGetter getGetter() {
        ((MutablePropertyAccessor) getReflected()).getGetter();
        // Always returns null. The reflected getter is still fetched, and that throws if
        // getReflected() is not a MutablePropertyAccessor.
        return null;
    }

    @Override
    public PropertySetter getSetter() {
        ((MutablePropertyAccessor) getReflected()).getSetter();
        // Always returns null, after the same lookup as getGetter.
        return null;
    }

    @Override
    public CallableReflection computeReflected() {
        // The reflected form is this object itself.
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object obj) {
        return ((MutablePropertyAccessor) getReflected()).getDelegate(obj);
    }

    /**
     * Calling the property as a function reads its value through get.
     */
    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }
}
