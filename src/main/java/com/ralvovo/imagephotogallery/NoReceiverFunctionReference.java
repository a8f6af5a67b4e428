/*
 * Base for Kotlin property references that have no bound receiver. It passes
 * CallableReference.NO_RECEIVER to PropertyReference together with the other constructor arguments
 * unchanged.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference;

public abstract class NoReceiverFunctionReference extends PropertyReference {
    public NoReceiverFunctionReference(Class cls, String str, String str2, int i) {
        super(CallableReference.NO_RECEIVER, cls, str, str2, i);
    }
}
