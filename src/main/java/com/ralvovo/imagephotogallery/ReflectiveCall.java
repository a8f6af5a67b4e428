/*
 * Value holder that keeps a reflected Method together with its receiver and arguments object.
 */
package com.ralvovo.imagephotogallery;

import java.lang.reflect.Method;

public final class ReflectiveCall {

    public final Method method;

    public final Object receiver;

    public final Object args;

    public ReflectiveCall(Method method, Object obj, Object obj2) {
        this.method = method;
        this.receiver = obj;
        this.args = obj2;
    }
}
