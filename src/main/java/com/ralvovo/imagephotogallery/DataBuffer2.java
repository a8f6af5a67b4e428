package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose hit-test result so the code compiles: the nodes hit, in the order
 * they were found.
 */
public class DataBuffer2 {
    public final IndexMap nodes = new IndexMap(new Object[16]);

    public void add(Object node) {
        nodes.add(node);
    }
}
