/*
 * Final subclass of ScratchBase that adds no members of its own.
 */
package com.ralvovo.imagephotogallery;

public final class EmptyBuffer extends ScratchBase {
}
