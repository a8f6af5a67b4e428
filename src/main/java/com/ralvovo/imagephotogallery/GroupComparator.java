package com.ralvovo.imagephotogallery;

import java.util.Comparator;

/**
 * Orders generated memories by the time of their first item; kind 1 puts the newest first, any
 * other kind the oldest first.
 */
public final class GroupComparator implements Comparator<MemoryGroup> {
    public final int kind;

    public GroupComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(MemoryGroup a, MemoryGroup b) {
        return kind == 1 ? Long.compare(b.timestamp, a.timestamp) : Long.compare(a.timestamp, b.timestamp);
    }
}
