/*
 * An abstract unit of work whose subclasses supply the single run method.
 */
package com.ralvovo.imagephotogallery;

public abstract class AbstractTask {
    public abstract void run();
}
