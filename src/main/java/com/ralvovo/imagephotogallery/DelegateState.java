package com.ralvovo.imagephotogallery;

/**
 * The state a ComposableBlock's layout callback reports to. Plain stand-in so the code compiles:
 * nothing in the app builds a ComposableBlock, so it declares no members.
 */
public interface DelegateState {
}
