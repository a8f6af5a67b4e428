package com.ralvovo.imagephotogallery;

public interface Resizable {
    /**
     * Casts to WeightModifier, so implementers must be one. Fill is always passed as true.
     */
    static Modifier fillWith(Resizable resizable, Modifier modifier, float f) {
        return ((WeightModifier) resizable).weight(modifier, f, true);
    }
}
