package com.ralvovo.imagephotogallery;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/**
 * After a successful fetch, activates the fetched values.
 */
public final class ActivateContinuation implements SuccessContinuation<Object, Boolean> {
    public final RemoteConfigHelper configHelper;

    public ActivateContinuation(RemoteConfigHelper configHelper) {
        this.configHelper = configHelper;
    }

    @Override
    public Task<Boolean> then(Object unused) {
        return configHelper.activate();
    }
}
