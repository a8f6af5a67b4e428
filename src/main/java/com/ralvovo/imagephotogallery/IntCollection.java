package com.ralvovo.imagephotogallery;

/**
 * Growable builder of one primitive array: it reports how many elements it holds, grows to a
 * requested capacity, and hands back a trimmed copy of its contents.
 */
public abstract class IntCollection {
    public abstract Object toArray();

    public abstract void ensureCapacity(int requiredCapacity);

    public abstract int size();
}
