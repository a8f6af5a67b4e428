package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in for a flattened library base class so the code compiles: FragmentBase and
 * PixelSizeResolver extend it and use none of its members.
 */
public class CompositionReader {
}
