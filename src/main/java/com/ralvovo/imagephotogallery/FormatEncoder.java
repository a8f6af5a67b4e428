package com.ralvovo.imagephotogallery;

/**
 * Marks a holder of an image compress format. Its users read nothing through it.
 */
public interface FormatEncoder {
}
