package com.ralvovo.imagephotogallery;

/**
 * Plain base of the text-indent types (TextIndentBase); it declares no members.
 */
public abstract class IndentBase {}
