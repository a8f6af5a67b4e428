package com.ralvovo.imagephotogallery;

/**
 * Runs with a function and continuation; getData exposes a FlowCollector.
 */
public interface DataTask {
    Object execute(TwoArgFunction twoArgFunction, ContinuationImpl2 continuationImpl2);

     FlowCollector getData();
}
