package com.ralvovo.imagephotogallery;

/**
 * An implementation is itself a collector and also creates new ones.
 */
public interface ValueFactory
        extends FlowCollector {
    FlowCollector create(CoroutineContext context, int i, Options3 owner);
}
