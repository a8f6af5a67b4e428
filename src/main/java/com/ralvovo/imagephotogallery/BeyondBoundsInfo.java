package com.ralvovo.imagephotogallery;

/**
 * The item intervals a lazy layout keeps composed beyond its visible bounds while a beyond-bounds
 * search runs (Interval items). Plain stand-in of Compose's LazyLayoutBeyondBoundsInfo, whose
 * list is internal there; the measure pass reads it.
 */
public final class BeyondBoundsInfo {
    public final IndexMap intervals = new IndexMap(new Interval[16]);
}
