package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose Material's ripple alpha values (material-ripple is not on the class
 * path) so the code compiles; callers only hold, compare and print it.
 */
public final class RippleAlphaSpec {
}
