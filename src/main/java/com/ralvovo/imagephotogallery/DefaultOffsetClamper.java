/*
 * Declares an OffsetClamper implementation that adds no members of its own.
 */
package com.ralvovo.imagephotogallery;

public final class DefaultOffsetClamper implements OffsetClamper {
}
