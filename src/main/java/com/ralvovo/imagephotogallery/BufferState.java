/*
 * Holds the bookkeeping for one buffer: an id, a start offset and a capacity fixed at
 * construction, plus a position that starts at zero, an entry list and a finished flag.
 */
package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

public final class BufferState {
    public ArrayList entries;
    public boolean finished;
    public final int id;
    public final long startOffset;
    public final int capacity;
    public long position;

    public BufferState(int i, long j, int i2) {
        this.id = i;
        this.startOffset = j;
        this.capacity = i2;
        this.position = 0L;
    }
}
