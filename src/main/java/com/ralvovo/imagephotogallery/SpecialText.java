package com.ralvovo.imagephotogallery;

/** Marks text that gets special handling instead of being treated as plain characters. */
public interface SpecialText extends CharSequence {
}
