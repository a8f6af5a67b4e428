/*
 * Contract for an item that exposes a float ratio and a text label.
 */
package com.ralvovo.imagephotogallery;

public interface SizedLabel {
    float getRatio();

    String getLabel();
}
