/*
 * Pairs a BlockParser with an int index; the index can be reassigned later.
 */
package com.ralvovo.imagephotogallery;

public final class Slot {
    public final BlockParser blockParser;
    public int index;

    public Slot(BlockParser blockParser, int i) {
        this.blockParser = blockParser;
        this.index = i;
    }

}
