package com.ralvovo.imagephotogallery;

/**
 * The weight a row/column child takes of the space left over, and whether it fills that share.
 * Stand-in: like ColorFilterHolder it only records the values for the chain.
 */
public final class WeightElement implements ColorFilterHolder {
    public final float weight;
    public final boolean fill;

    public WeightElement(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }
}
