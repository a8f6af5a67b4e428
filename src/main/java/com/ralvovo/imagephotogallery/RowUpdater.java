package com.ralvovo.imagephotogallery;

/** Plain stand-in of a row that refreshes itself on request, so the code compiles. */
public interface RowUpdater {
    void update();

    static void update(RowUpdater row) {
        row.update();
    }
}
