/*
 * An abstract subclass of IterablesKt that adds no members of its own.
 */
package com.ralvovo.imagephotogallery;

public abstract class BaseExtendedHolder extends IterablesKt {
}
