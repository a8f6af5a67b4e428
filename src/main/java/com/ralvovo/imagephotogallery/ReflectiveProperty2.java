/*
 * Kotlin property reference with no bound receiver. Its get calls getGetter and then always throws
 * a NullPointerException, so it never returns a value.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1;

public class ReflectiveProperty2 extends PropertyReference1 {
    public ReflectiveProperty2(Class owner, String name, String signature, int flags) {
        super(CallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public Object get(Object receiver) {
        getGetter();
        throw null;
    }


}
