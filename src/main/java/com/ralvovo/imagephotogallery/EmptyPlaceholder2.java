/*
 * Concrete ScratchBase subclass that adds no members of its own.
 */
package com.ralvovo.imagephotogallery;

public final class EmptyPlaceholder2 extends ScratchBase {
}
