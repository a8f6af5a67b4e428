package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose internal (the measure scope that owns a placement scope) so the code
 * compiles: MeasureResultImpl hands its densityScope to the onPlaced block.
 */
public class PlacementScopeOwner {
    public Object densityScope;
}
