/*
 * Abstract base holding one object reference, fixed by the constructor.
 */
package com.ralvovo.imagephotogallery;

public abstract class ValueHolder {

    public final Object value;


    public ValueHolder(Object value) {
        this.value = value;
    }
}
