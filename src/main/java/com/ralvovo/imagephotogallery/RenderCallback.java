/*
 * Adds detach and placement callbacks, with a NodeList and result, to IndicationInstance.
 */
package com.ralvovo.imagephotogallery;

public interface RenderCallback extends IndicationInstance {
    void onDetached();

    void onPlaced(NodeList nodeList, Result2 result);
}
