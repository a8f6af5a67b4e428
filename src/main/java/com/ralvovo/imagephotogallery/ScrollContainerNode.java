package com.ralvovo.imagephotogallery;

/** Plain stand-in of a scrollable container node so the code compiles: whether it scrolls now. */
public class ScrollContainerNode {
    public boolean enabled;
}
