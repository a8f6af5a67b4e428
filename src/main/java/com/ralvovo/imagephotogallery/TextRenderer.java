package com.ralvovo.imagephotogallery;

/**
 * Lays out and paints a text field's text. Plain stand-in of Compose's TextDelegate, so the field
 * state compiles; its callers use no members yet.
 */
public final class TextRenderer {
}
