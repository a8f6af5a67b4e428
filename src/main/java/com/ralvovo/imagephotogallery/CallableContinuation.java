package com.ralvovo.imagephotogallery;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

/**
 * Runs the callable once the previous task is done, whatever its outcome, and gives its result
 * as a task.
 */
public final class CallableContinuation implements Continuation<Object, Task<Object>> {
    public final Callable callable;
    public final int kind;

    public CallableContinuation(Callable callable, int kind) {
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Task<Object> task) throws Exception {
        return Tasks.forResult(callable.call());
    }
}
