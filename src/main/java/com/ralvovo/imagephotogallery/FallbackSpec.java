/*
 * An empty final subclass of SpecBase that adds no members or behavior of its own.
 */
package com.ralvovo.imagephotogallery;

public final class FallbackSpec extends SpecBase {
}
