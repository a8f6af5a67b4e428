package com.ralvovo.imagephotogallery;

/**
 * What a {@link ServiceRegistry} hands out for a message class. Plain stand-in of a library
 * internal so the code compiles; callers only pass it on.
 */
public interface MessageFactory {
}
