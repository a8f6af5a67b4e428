/*
 * Suspension state for FileDataSource.read: L$0, L$1 and label keep read's saved locals and resume
 * point between suspensions.
 */
package com.ralvovo.imagephotogallery;

import java.io.FileInputStream;

public final class ReadFileContinuation extends ContinuationImpl2 {
    public Object L$0;
    public FileInputStream L$1;
    public Object result;
    public int label;
    public final FileDataSource outer;

    public ReadFileContinuation(FileDataSource source, ContinuationImpl2 continuation) {
        super(continuation);
        this.outer = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return FileDataSource.read(this.outer, this);
    }
}
