/*
 * Declares no members of its own; it only extends Marker21.
 */
package com.ralvovo.imagephotogallery;

public interface ExtendedMarkerInterface extends Marker21 {

}
