package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a serializer wrapping one element serializer (ConverterDispatch kind 14), so it
 * compiles.
 */
public final class SerializerWrapper {
    public final ArgSerializer element;

    public SerializerWrapper(ArgSerializer element) {
        this.element = element;
    }
}
