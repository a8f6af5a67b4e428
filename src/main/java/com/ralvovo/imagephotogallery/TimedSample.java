/*
 * Immutable record of one sample: a long timestamp, a SessionConfig, a FeatureFlags source, two
 * doubles and an int count, stored exactly as passed to the constructor.
 */
package com.ralvovo.imagephotogallery;

public final class TimedSample {

    public final long timestamp;
    public final SessionConfig data;
    public final FeatureFlags source;
    public final double firstValue;
    public final double secondValue;
    public final int count;

    public TimedSample(long j, SessionConfig sampleData, FeatureFlags sampleSource, double d, double d2, int i) {
        this.timestamp = j;
        this.data = sampleData;
        this.source = sampleSource;
        this.firstValue = d;
        this.secondValue = d2;
        this.count = i;
    }
}
