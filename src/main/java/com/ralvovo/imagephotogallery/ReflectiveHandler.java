/*
 * Contract for attaching a handler with a Context and helpers, then invoking it on a
 * SwitchConsumer; reflection errors from invokeOn are passed to the caller.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public interface ReflectiveHandler {

    void invokeOn(SwitchConsumer switchConsumer) throws IllegalAccessException, InvocationTargetException;
    void attach(Context context, NoOpFunction noOpFunction, SwitchConsumer switchConsumer);
}
