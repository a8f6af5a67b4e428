package com.ralvovo.imagephotogallery;

import kotlin.collections.ArrayDeque;

/**
 * Shared pool of char arrays kept for reuse. charsTotal counts the chars of the pooled arrays only.
 */
public final class CharArrayPool {
    public final ArrayDeque<char[]> arrays = new ArrayDeque<>();
    public int charsTotal;
}
