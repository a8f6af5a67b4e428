/*
 * Empty abstract base type that declares no fields or methods.
 */
package com.ralvovo.imagephotogallery;

public abstract class AbstractRecord {}
