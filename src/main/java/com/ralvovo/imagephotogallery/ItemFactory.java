/*
 * A Label that creates a FrameTimer for a given MediaTrack.
 */
package com.ralvovo.imagephotogallery;

public interface ItemFactory extends Label {
   FrameTimer create(MediaTrack track);
}
