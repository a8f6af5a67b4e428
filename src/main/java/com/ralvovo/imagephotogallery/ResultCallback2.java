/*
 * Abstract callback reporting an operation's outcome as success or failure.
 */
package com.ralvovo.imagephotogallery;

public abstract class ResultCallback2 {

    public abstract void onSuccess();

    public abstract void onFailure(Throwable error);
}
