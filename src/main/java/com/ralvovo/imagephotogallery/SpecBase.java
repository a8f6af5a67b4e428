package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in for a flattened library base class so the code compiles: FallbackSpec extends it
 * and uses none of its members.
 */
public abstract class SpecBase {
}
