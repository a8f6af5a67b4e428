/*
 * Declares a final subclass of CompositionReader that adds no members.
 */
package com.ralvovo.imagephotogallery;

public final class FragmentBase extends CompositionReader {
}
