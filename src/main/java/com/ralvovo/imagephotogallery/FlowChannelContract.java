/*
 * Contract for a flow-backed channel: a scope flow plus receive, send, collect and produce
 * operations that each take a continuation and return Object.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.functions.Function1;

public interface FlowChannelContract {
    kotlinx.coroutines.flow.Flow getScope();

    Object receive(ContinuationImpl2 continuationImpl2);

    Object collectWith(TwoArgFunction function2, ContinuationImpl2 continuationImpl2);

    Object produceWith(Function1 actionFunction, ContinuationImpl2 continuationImpl2);

    Object send(ContinuationImpl2 channelSender);
}
