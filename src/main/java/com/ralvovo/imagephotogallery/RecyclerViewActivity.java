package com.ralvovo.imagephotogallery;

/**
 * Base of the screens built around one grid RecyclerView (albums, album picker): the PhotoHost
 * list screen under the name those screens and the span lookups use.
 */
public abstract class RecyclerViewActivity extends PhotoHost {
}
