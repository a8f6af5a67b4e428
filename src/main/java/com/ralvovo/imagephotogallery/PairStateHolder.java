package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.MutableState;

/**
 * Plain stand-in of a Compose internal that keeps the latest pair of text states in a snapshot
 * state, so the code writing it compiles.
 */
public final class PairStateHolder {
    public final MutableState value;

    public PairStateHolder(MutableState value) {
        this.value = value;
    }
}
