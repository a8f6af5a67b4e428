package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's Modifier.Element so the code compiles: a marker for the elements a
 * modifier chain is made of.
 */
public interface ObservableContract {
}
