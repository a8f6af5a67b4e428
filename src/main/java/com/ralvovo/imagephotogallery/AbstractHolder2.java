/*
 * Empty abstract base class with no fields or methods, so any state or behavior belongs to its
 * subclasses.
 */
package com.ralvovo.imagephotogallery;

public abstract class AbstractHolder2 {
}
