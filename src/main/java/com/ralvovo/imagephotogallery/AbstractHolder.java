/*
 * Empty abstract class; subclasses inherit no state or behaviour from it.
 */
package com.ralvovo.imagephotogallery;

public abstract class AbstractHolder {
}
