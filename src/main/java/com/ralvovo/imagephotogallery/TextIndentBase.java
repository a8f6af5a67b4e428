/*
 * Abstract subclass of IndentBase that declares nothing of its own.
 */
package com.ralvovo.imagephotogallery;

public abstract class TextIndentBase extends IndentBase {}
