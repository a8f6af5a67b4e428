package com.ralvovo.imagephotogallery;

/**
 * fontFamily starts null and isSynthetic starts false until they are assigned.
 */
public final class TypefaceState extends ComposableFunctions {
    public FontFamilyRef fontFamily;
    public boolean isSynthetic;
}
