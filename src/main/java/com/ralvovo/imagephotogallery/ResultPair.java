/*
 * Immutable pair of a Job from this package and a kotlinx.coroutines Job.
 */
package com.ralvovo.imagephotogallery;

public final class ResultPair {
    public final Job first;
    public final kotlinx.coroutines.Job second;

    public ResultPair(Job job, kotlinx.coroutines.Job producer) {
        this.first = job;
        this.second = producer;
    }
}
