/*
 * Pair copied from an AlbumCache's first and second values; a value of the wrong type throws
 * ClassCastException in the constructor.
 */
package com.ralvovo.imagephotogallery;

public final class ResultPair2 {
    public final Identifier first;
    public final String second;

    public ResultPair2(AlbumCache albumCache) {
        this.first = (Identifier) albumCache.first;
        this.second = (String) albumCache.second;
    }

    public final Identifier getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }
}
