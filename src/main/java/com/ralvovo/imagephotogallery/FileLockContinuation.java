/*
 * Continuation for a LockWorker routine that keeps the mutex, file lock, stream and progress label
 * in fields across suspensions.
 */
package com.ralvovo.imagephotogallery;

import kotlinx.coroutines.sync.Mutex;

import java.io.FileInputStream;
import java.nio.channels.FileLock;

public final class FileLockContinuation extends ContinuationImpl2 {
    public Mutex lockState;
    public FileLock fileLock;
    public FileInputStream inputStream;
    public Object result;
    public int label;
    public boolean started;
    public final LockWorker owner;

    public FileLockContinuation(LockWorker worker, ContinuationImpl2 continuation) {
        super(continuation);
        this.owner = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label before re-entering owner.resume
        // with this same continuation, following the usual Kotlin way of marking a resumed call.
        this.label |= 0x80000000;
        return this.owner.resume(null, this);
    }
}
