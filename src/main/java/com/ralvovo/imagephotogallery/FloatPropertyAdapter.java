package com.ralvovo.imagephotogallery;

import android.util.FloatProperty;

/**
 * FloatPropertyCompat over a platform FloatProperty: reads and writes go straight to it.
 */
public final class FloatPropertyAdapter extends FloatPropertyCompat {
    public final FloatProperty property;

    public FloatPropertyAdapter(String name, FloatProperty property) {
        super(name);
        this.property = property;
    }

    @Override
    public float getValue(Object obj) {
        return ((Float) this.property.get(obj)).floatValue();
    }

    @Override
    public void setValue(Object obj, float f) {
        this.property.setValue(obj, f);
    }
}
