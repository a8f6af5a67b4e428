package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose text style so the code compiles; it is only stored and handed on.
 */
public class TextStyling {
}
