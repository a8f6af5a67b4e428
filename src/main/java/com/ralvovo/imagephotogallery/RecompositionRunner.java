package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.Recomposer;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Plain stand-in of the Compose recomposer's shutdown bookkeeping (private in the library), so the
 * code compiles: the lock its state changes are made under, the cause it was closed with and the
 * flow of its state.
 */
public final class RecompositionRunner {
    public final Object stateLock = new Object();
    public Throwable closeCause;
    public final MutableStateFlow state = StateFlowKt.MutableStateFlow(Recomposer.State.Inactive);
}
