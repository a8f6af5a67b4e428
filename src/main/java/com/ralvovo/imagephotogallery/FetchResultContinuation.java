package com.ralvovo.imagephotogallery;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Drops a successful fetch's result: the next step only needs to know the fetch succeeded.
 */
public final class FetchResultContinuation implements SuccessContinuation<Object, Object> {
    public final int kind;

    public FetchResultContinuation(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(null);
    }
}
