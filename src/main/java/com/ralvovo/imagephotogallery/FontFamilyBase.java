package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of Compose's SystemFontFamily (whose constructor the library keeps to itself) so
 * the code compiles: the base of the platform-provided font families.
 */
public abstract class FontFamilyBase {
}
