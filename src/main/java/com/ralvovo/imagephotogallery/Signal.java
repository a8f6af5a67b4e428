package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's ImeOptions, so the code compiles; the members its callers use are
 * added here.
 */
public class Signal {
}
