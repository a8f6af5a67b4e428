package com.ralvovo.imagephotogallery;

/**
 * Plain base of the drag events a drag node is sent (e.g. ValueWithFlag); it declares no members.
 */
public abstract class ValueBase {}
