/*
 * One-method contract that builds a Processor from a shared resource and a ResultKey.
 */
package com.ralvovo.imagephotogallery;

public interface Factory {
    Processor createResult(Object sharedResource, ResultKey triple);
}
