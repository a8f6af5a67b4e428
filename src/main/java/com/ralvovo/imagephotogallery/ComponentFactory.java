/*
 * Abstract factory: each subclass decides which Painter2 its create method returns.
 */
package com.ralvovo.imagephotogallery;

public abstract class ComponentFactory {
    public abstract Painter2 create();
}
