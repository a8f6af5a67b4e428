package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose runtime internal so the code compiles: the key type of the composer's
 * tracked instances, compared only by equals and hashCode.
 */
public interface HashKey {
}
