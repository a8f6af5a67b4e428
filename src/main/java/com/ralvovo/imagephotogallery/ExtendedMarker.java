/*
 * Interface adding no members beyond those it inherits from ScopeOwner.
 */
package com.ralvovo.imagephotogallery;

public interface ExtendedMarker extends ScopeOwner {
}
