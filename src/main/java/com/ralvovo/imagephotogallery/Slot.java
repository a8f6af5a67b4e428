package com.ralvovo.imagephotogallery;

public final class Slot {
    public final InputHandler2 blockParser;
    /**
     * Unlike blockParser, index can be changed after construction.
     */
    public int index;

    public Slot(InputHandler2 blockParser, int i) {
        this.blockParser = blockParser;
        this.index = i;
    }

}
