/*
 * Property reference built from the five base-class arguments. computeReflected touches
 * ReflectionSupport.FACTORY and then returns this object rather than a separate reflection.
 */
package com.ralvovo.imagephotogallery;

public final class MutablePropertyRef extends PropertyReferenceBase implements ObservableCallback
{
    public final void callReflected() {
        ((MutablePropertyRef)(ObservableCallback)this.getReflected()).callReflected();
    }
    
    @Override
    public final CallableReflection computeReflected() {
        ReflectionSupport.FACTORY.getClass();
        return this;
    }
    
    @Override
    public Object invoke(final Object o, final Object o2) {
        this.callReflected();
        throw null;
    }
    
    public MutablePropertyRef(final Object o, final Class c, final String s, final String s1, final int i) {
        super(o, c, s, s1, i);
    }
}
