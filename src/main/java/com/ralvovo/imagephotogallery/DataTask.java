/*
 * Declares an operation run with a two-argument function and continuation, plus a source of data
 * as a Flow.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.flow.Flow;

public interface DataTask {
    Object execute(TwoArgFunction twoArgFunction, ContinuationImpl2 continuationImpl2);

     Flow getData();
}
