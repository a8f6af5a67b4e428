package com.ralvovo.imagephotogallery;

/**
 * Fixes the receiver type to NO_RECEIVER and passes the other arguments through unchanged.
 */
public abstract class NoReceiverFunctionReference extends FunctionReference {
    public NoReceiverFunctionReference(Class cls, String str, String str2, int i) {
        super(ReceiverType.NO_RECEIVER, cls, str, str2, i);
    }
}
