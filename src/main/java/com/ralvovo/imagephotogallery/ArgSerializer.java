package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the element serializer that ConverterDispatch kind 14 wraps, so it compiles.
 */
public interface ArgSerializer {
}
