package com.ralvovo.imagephotogallery;

public abstract class ReflectedProperty extends PropertyReference implements PropertyAccessor {
    /**
     * Both getter accessors run the reflected accessor's getGetter only for its effect, and they
     * always return null.
     */
    public NavigationHost getGetter_2() {
        getGetter();
        return null;
    }

    @Override
    public MediaFilter getGetter() {
        ((PropertyAccessor) getReflected()).getGetter();
        return null;
    }

    @Override
    public CallableReflection computeReflected() {
        // This throws NullPointerException if Reflection.instance is unset. Otherwise the property
        // returns itself as its reflected form.
        Reflection.instance.getClass();
        return this;
    }

    @Override
    public Object getDelegate(Object receiver) {
        // getReflected must yield a PropertyAccessor, or this cast throws.
        return ((PropertyAccessor) getReflected()).getDelegate(receiver);
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    public ReflectedProperty(Object receiver, Class cls, String name, String signature, int flags) {
        super(receiver, cls, name, signature, flags);
    }
}
