package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.pager.PagerStateKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The pager's backward page step (page up or page left), which LaunchWhenReadyTask launches:
 * animates the pager to the previous page through compose foundation's animateToPreviousPage. The
 * completion argument of the compiled-lambda form is not used.
 */
public final class ScopedTaskA implements Function2 {
    public final DataSource3 state;

    public ScopedTaskA(DataSource3 state, Continuation completion) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return PagerStateKt.animateToPreviousPage(this.state, (Continuation) continuation);
    }
}
