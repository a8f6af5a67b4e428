package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of a Compose engine request object, so the code compiles; the members its callers
 * use are added here.
 */
public class Request {
}
