package com.ralvovo.imagephotogallery;

/** Looks up the packed position of an index in a holder's layout. */
public interface PositionLookup {
    long positionOf(LayoutHolder holder, int index);
}
