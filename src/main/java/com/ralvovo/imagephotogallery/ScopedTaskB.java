package com.ralvovo.imagephotogallery;

import androidx.compose.foundation.pager.PagerStateKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The pager's forward page step (page down or page right), which LaunchWhenReadyTask launches:
 * animates the pager to the next page through compose foundation's animateToNextPage. The
 * completion argument of the compiled-lambda form is not used.
 */
public final class ScopedTaskB implements Function2 {
    public final DataSource3 state;

    public ScopedTaskB(DataSource3 state, Continuation completion) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return PagerStateKt.animateToNextPage(this.state, (Continuation) continuation);
    }
}
