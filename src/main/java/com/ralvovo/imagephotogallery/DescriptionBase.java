package com.ralvovo.imagephotogallery;

/**
 * Base of the font families that are looked up by name on the system.
 */
public abstract class DescriptionBase {
}
