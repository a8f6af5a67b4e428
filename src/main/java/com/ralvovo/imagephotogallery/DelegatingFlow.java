/*
 * Passes data reads and update tasks through to another DataTask, adapting the update function on
 * the way.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.flow.Flow;

public final class DelegatingFlow implements DataTask {
    public final DataTask delegate;

    public DelegatingFlow(DataTask dataTask) {
        this.delegate = dataTask;
    }

    @Override // com.ralvovo.imagephotogallery.DataTask
    public final Object execute(TwoArgFunction twoArgFunction, ContinuationImpl2 continuationImpl2) {
        kotlin.jvm.functions.Function2 update = PreferencesUpdateLambdaKt.preferencesUpdateLambda(twoArgFunction);
        // The delegate gets a method reference to the invoke of the wrapper from
        // preferencesUpdateLambda, not the caller's original function.
        return this.delegate.execute(update::invoke, continuationImpl2);
    }

    @Override // com.ralvovo.imagephotogallery.DataTask
    public final Flow getData() {
        return this.delegate.getData();
    }
}
