/*
 * Builds one comma-separated list of lengths across successive write calls; first is its only
 * state, so an appender serves a single list.
 */
package com.ralvovo.imagephotogallery;

/**
 * Appends each visited element's length to the builder, separated by ", ".
 */
public final class ElementLengthAppender implements StreamSink {
    public final StringBuilder builder;
    public boolean first = true;

    public ElementLengthAppender(StringBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void write(RingBufferInputStream in, int length) {
        // Only the first call writes no separator; lengths 3 then 5 give "3, 5".
        if (this.first) {
            this.first = false;
        } else {
            this.builder.append(", ");
        }
        this.builder.append(length);
    }
}
