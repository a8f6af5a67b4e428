package com.ralvovo.imagephotogallery;

public final class ResultPair {
    public final Job first;
    public final Producer second;

    /**
     * Neither argument is checked, so either field may be null.
     */
    public ResultPair(Job job, Producer producer) {
        this.first = job;
        this.second = producer;
    }
}
