package com.ralvovo.imagephotogallery;

/**
 * Plain stand-in of the file-lock worker whose suspend function FileLockContinuation resumes, so
 * the code compiles.
 */
public interface LockWorker {
    Object resume(Object result, ContinuationImpl2 continuation);
}
