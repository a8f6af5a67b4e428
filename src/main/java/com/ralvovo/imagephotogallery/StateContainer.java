package com.ralvovo.imagephotogallery;

/** Holds a state whose current value callers compare against. */
public class StateContainer {
    public androidx.compose.runtime.State state;
}
