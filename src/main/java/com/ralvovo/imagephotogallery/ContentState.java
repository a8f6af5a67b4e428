package com.ralvovo.imagephotogallery;

/**
 * The state a paired content composable draws from. Plain stand-in of the Compose internal it
 * flattens, so the code naming it compiles; callers only pass it on.
 */
public interface ContentState {
}
