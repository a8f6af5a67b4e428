package com.ralvovo.imagephotogallery;

/**
 * Base of the screens built around one grid RecyclerView (albums, album picker): the PhotoHost
 * list screen under the name those screens and the span lookups use.
 */
public abstract class RecyclerViewActivity extends PhotoHost {
    /** Loads (or reloads) what the grid shows. */
    public abstract void showAd();

    /** A grid item was long-pressed; screens without a long-press action ignore it. */
    public void onItemLongClick(int position, android.view.View view) {
    }

    /** The selection was emptied; screens without a selection ignore it. */
    public void onSelectionCleared() {
    }
}
