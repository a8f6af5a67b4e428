package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a JSON tree element (object, array, primitive or null) so the code compiles.
 */
public abstract class JsonNode {
}
