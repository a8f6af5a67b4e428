package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in, written from its one caller (DrawableResultHandler): hands an image load's
 * result on to its target.
 */
public interface ResultDelivery {
    void dispatchResult();
}
