package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.State;

/** Resolves a font request to a typeface held as state. */
public interface TypefaceResolver {
    State<Object> resolve(FontRequest request);
}
