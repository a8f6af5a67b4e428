/*
 * Holds the suspended state of an owner's write call (a result, two output streams and a label)
 * and re-enters owner.write with itself when resumed.
 */
package com.ralvovo.imagephotogallery;

import java.io.FileOutputStream;

public final class WriteContinuation extends ContinuationImpl2
{
    public Object result;
    public FileOutputStream outputStream;
    public FileOutputStream backupStream;
    public int label;
    public final WriteOwner owner;
    
    public WriteContinuation(final WriteOwner owner, final ContinuationImpl2 continuationImpl2) {
        super(continuationImpl2);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of label is set here, before write receives this continuation again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.write(null, this);
    }
}
