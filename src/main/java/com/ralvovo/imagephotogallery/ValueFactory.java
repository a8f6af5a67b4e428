/*
 * Flow collector that can create a collector for a given context, capacity and overflow policy.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowCollector;

public interface ValueFactory
        extends FlowCollector {
    FlowCollector create(CoroutineContext context, int i, BufferOverflow owner);
}
