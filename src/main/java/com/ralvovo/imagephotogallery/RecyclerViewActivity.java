package com.ralvovo.imagephotogallery;

/**
 * Base of the screens built around one grid RecyclerView (albums, album picker); drag selection
 * and span lookups take it as their host.
 */
public abstract class RecyclerViewActivity extends BaseActivity2 {
}
