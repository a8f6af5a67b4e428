package com.ralvovo.imagephotogallery;

/**
 * The marker GalleryComposablesKt.GalleryLocal holds when no theme provides one (DefaultValueSupplier
 * kind 27). Plain stand-in of the library default so the code compiles; it carries no state.
 */
public final class DefaultMode implements EmptyMarker8 {
    public static final DefaultMode DEFAULT = new DefaultMode();

    private DefaultMode() {
    }
}
