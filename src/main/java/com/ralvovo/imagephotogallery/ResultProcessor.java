package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the owner of a suspend function whose continuation resumes it, so the code
 * compiles; process continues from the continuation's saved label.
 */
public interface ResultProcessor {
    Object process(Object a, Object b, Object c, Object d, Object e, ContinuationImpl2 continuation);
}
