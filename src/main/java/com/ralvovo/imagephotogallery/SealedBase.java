/*
 * Empty abstract class, so any state or behaviour must come from its subclasses.
 */
package com.ralvovo.imagephotogallery;

public abstract class SealedBase {
}
