/*
 * Interface declaring four queue operations: clear, offer, poll and isEmpty.
 */
package com.ralvovo.imagephotogallery;

public interface SimpleQueue {

    void clear();

    boolean offer(Object obj);

    Object poll();

    boolean isEmpty();
}
