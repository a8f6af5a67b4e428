/*
 * Holds one three-argument function and exposes the holder through the ObservableContract and
 * ColorFilterHolder types.
 */
package com.ralvovo.imagephotogallery;

public final class DataHolder implements ObservableContract, ColorFilterHolder {

    public final ThreeArgFunction function;

    public DataHolder(ThreeArgFunction threeArgFunction) {
        this.function = threeArgFunction;
    }
}
