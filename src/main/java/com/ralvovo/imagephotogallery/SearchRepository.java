package com.ralvovo.imagephotogallery;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Where a selection model sends its searches: the coroutine context they run on and the search
 * itself (query and packed text range), handed to the listener it was built with.
 */
public final class SearchRepository {
    public final CoroutineContext context;
    public final Function2 listener;

    public SearchRepository(CoroutineContext context, Function2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Runs one search block. */
    public void runSearch(Function0 block) {
        block.invoke();
    }

    public void search(String query, long range) {
        listener.invoke(query, Long.valueOf(range));
    }
}
