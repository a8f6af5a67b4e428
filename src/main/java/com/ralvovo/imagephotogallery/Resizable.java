/*
 * Static helper that applies a weight with the fill flag set to true.
 */
package com.ralvovo.imagephotogallery;

public interface Resizable {
    static ColorFilterHolder fillWith(Resizable resizable, ColorFilterHolder modifier, float f) {
        return ((WeightModifier) resizable).weight(modifier, f, true);
    }
}
