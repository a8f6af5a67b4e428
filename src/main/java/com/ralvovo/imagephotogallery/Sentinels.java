package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose layout-engine internal (the marker put in place of a slot id that was
 * composed but dropped), so the code compiles.
 */
public final class Sentinels {
    public static final Object placeholder = new Object();
}
