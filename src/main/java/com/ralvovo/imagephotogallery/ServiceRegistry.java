package com.ralvovo.imagephotogallery;

/**
 * Looks up a MessageFactory by class and reports whether one exists.
 */
public interface ServiceRegistry {
    MessageFactory getService(Class cls);

    boolean hasService(Class cls);
}
