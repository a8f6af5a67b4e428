/*
 * Converts a MediaTrack into a SelectionStrategy.
 */
package com.ralvovo.imagephotogallery;

public interface Mapper {

  SelectionStrategy convert(MediaTrack data);

}
