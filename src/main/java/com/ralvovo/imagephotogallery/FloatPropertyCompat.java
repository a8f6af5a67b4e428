/*
 * Abstract float getter and setter that carry a property name. createFloatPropertyCompat adapts an
 * android.util.FloatProperty by passing its name and the property itself to FloatPropertyAdapter.
 */
package com.ralvovo.imagephotogallery;

import android.util.FloatProperty;

public abstract class FloatPropertyCompat {
    final String mPropertyName;

    public abstract float getValue(Object obj);

    public abstract void setValue(Object obj, float f);

    public FloatPropertyCompat(String str) {
        this.mPropertyName = str;
    }

    public static <T> FloatPropertyCompat createFloatPropertyCompat(FloatProperty<T> floatProperty) {
        return new FloatPropertyAdapter(floatProperty.getName(), floatProperty);
    }
}
