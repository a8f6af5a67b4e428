package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

/**
 * Plain stand-in of Compose's cache draw scope, so the code compiles: a draw scope whose cached
 * objects are built once per size, then hands back the block that draws behind the content.
 */
public interface DrawCacheScope extends DrawScope {
    Object drawWith(Function1 block);
}
