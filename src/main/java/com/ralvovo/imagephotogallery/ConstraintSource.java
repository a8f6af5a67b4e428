package com.ralvovo.imagephotogallery;

/**
 * The raw constraint set a ConstraintSetState tracks (plain stand-in of the constraint-layout
 * internal): the state compares and hashes by it only.
 */
public interface ConstraintSource {
}
