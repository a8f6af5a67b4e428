package com.ralvovo.imagephotogallery;

/**
 * Maps a position on the screen (packed x/y floats) into local coordinates.
 */
public interface ScreenPositionMapper {
    long screenToLocal(long positionOnScreen);
}
