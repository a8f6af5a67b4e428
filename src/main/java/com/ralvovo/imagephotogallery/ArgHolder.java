package com.ralvovo.imagephotogallery;

/**
 * The arguments a layout composable measures its content with. Plain stand-in of the Compose
 * internal it flattens, so the restart lambda that carries it compiles: it holds nothing.
 */
public final class ArgHolder {
}
