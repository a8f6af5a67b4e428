package com.ralvovo.imagephotogallery;

/**
 * Base of the composition change lists (Compose's debug-printable operations holder). Plain
 * stand-in of a Compose runtime internal so the code compiles; it adds no members.
 */
public abstract class ParagraphFactory {
}
