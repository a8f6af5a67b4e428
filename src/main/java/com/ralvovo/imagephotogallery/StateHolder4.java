/*
 * Contract for holding a GraphicsLayer state that can be set and read back.
 */
package com.ralvovo.imagephotogallery;

public interface StateHolder4 {
    void setState(GraphicsLayer graphicsLayer);

    GraphicsLayer getState();
}
