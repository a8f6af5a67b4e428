package com.ralvovo.imagephotogallery;

/**
 * Hands out the object that holds the state (BooleanWrapper gives itself).
 */
public interface Holder2 {
    Object getSelf();
}
