/*
 * Static helper that forwards a weight request to LayoutModifiers and always passes true as the
 * third argument.
 */
package com.ralvovo.imagephotogallery;

public interface WeightExtension {
    static ColorFilterHolder weight(WeightExtension Layout, ColorFilterHolder target, float weight) {
        // The receiver is cast to LayoutModifiers, so any other implementation throws
        // ClassCastException.
        return ((LayoutModifiers) Layout).weight(target, weight, true);
    }
}
