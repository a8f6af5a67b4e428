package com.ralvovo.imagephotogallery;

/** Box for a fraction in [0, 1). */
public final class FractionHolder {
    public double value;

    public final double fractionValue() {
        return this.value;
    }
}
