package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of what a Visitor visits; Visitor.visit, its one caller, reads
 * nothing from it.
 */
public interface Element {
}
