/*
 * Abstract BaseResources subclass that declares no members of its own.
 */
package com.ralvovo.imagephotogallery;

public abstract class SharedBase extends BaseResources {
}
