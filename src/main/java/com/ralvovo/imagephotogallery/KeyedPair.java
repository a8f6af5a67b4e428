package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's url link annotation (a url and its optional link styles), restored by
 * ConverterDispatch kind 26, so the text savers compile.
 */
public final class KeyedPair {
    public final String url;
    public final QuadTuple styles;

    public KeyedPair(String url, QuadTuple styles) {
        this.url = url;
        this.styles = styles;
    }
}
