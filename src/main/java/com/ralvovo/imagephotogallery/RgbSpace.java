package com.ralvovo.imagephotogallery;

import java.util.function.Function;

/**
 * Plain stand-in of Compose's RGB colour space internals so the code compiles: the original
 * opto-electronic and electro-optical transfer functions and the component range they clamp to.
 */
public final class RgbSpace {
    public final Function<Double, Double> oetfSource;
    public final Function<Double, Double> eotfSource;
    public final float min;
    public final float max;

    public RgbSpace(Function<Double, Double> oetfSource, Function<Double, Double> eotfSource, float min, float max) {
        this.oetfSource = oetfSource;
        this.eotfSource = eotfSource;
        this.min = min;
        this.max = max;
    }
}
