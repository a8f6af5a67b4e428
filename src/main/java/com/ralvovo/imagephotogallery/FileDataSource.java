package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the owner of a suspend function whose continuation resumes it, so the code
 * compiles; read continues from the continuation's saved label.
 */
public interface FileDataSource {
    Object read(ContinuationImpl2 continuation);

    static Object read(FileDataSource owner, ContinuationImpl2 continuation) {
        return owner.read(continuation);
    }
}
