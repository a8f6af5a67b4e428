package com.ralvovo.imagephotogallery;

import com.google.android.gms.tasks.TaskCompletionSource;

/** An action to run and the task completed (with null) after it ran; TaskRunner kind 16. */
public final class Completion {
    public final Runnable action;
    public final TaskCompletionSource result;

    public Completion(Runnable action, TaskCompletionSource result) {
        this.action = action;
        this.result = result;
    }
}
