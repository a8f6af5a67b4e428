package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

/**
 * Plain stand-in of the container that ItemIterator walks: its items, in order.
 */
public class ItemContainer {
    public final ArrayList items = new ArrayList();
}
