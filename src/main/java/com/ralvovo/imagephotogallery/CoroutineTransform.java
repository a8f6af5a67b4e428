package com.ralvovo.imagephotogallery;

public interface CoroutineTransform extends IndicationInstance {
    /**
     * The sole abstract method maps a value using the given Density.
     */
    Object transform(Density density, Object value);
}
