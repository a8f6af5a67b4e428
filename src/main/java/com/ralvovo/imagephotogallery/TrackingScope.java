package com.ralvovo.imagephotogallery;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;

/**
 * Plain stand-in of Compose's recompose scope (a runtime internal) so the code compiles: the token
 * of its current composition pass, the instances it read (each with the token of the pass that read
 * it) and the derived states it depends on.
 */
public final class TrackingScope {
    public int currentToken;
    public MutableObjectIntMap trackedInstances;
    public MutableScatterMap trackedDependencies;
}
