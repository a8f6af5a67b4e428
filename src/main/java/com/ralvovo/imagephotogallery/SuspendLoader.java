/*
 * Suspendable edit step for preferences that writes the Long tag under the stored key. create
 * builds a fresh copy and binds the MutablePreferences to it as scope. invoke runs that copy
 * straight through, and invokeSuspend rethrows any failure result before it calls set.
 */
package com.ralvovo.imagephotogallery;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendLoader extends SuspendLambda implements TwoArgFunction {
    public Object scope;
    public final Preferences.Key source;
    public final Long tag;

    public SuspendLoader(Preferences.Key source, Long tag, Continuation2 completion) {
        super(2, completion);
        this.source = source;
        this.tag = tag;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        Long l = tag;
        SuspendLoader loader = new SuspendLoader(source, l, completion);
        // The preferences passed to invoke end up here, and invokeSuspend casts scope back, so any
        // other type fails at that cast.
        loader.scope = value;
        return loader;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        SuspendLoader loader = (SuspendLoader) create((MutablePreferences) value, (Continuation2) completion);
        Unit unit = Unit.INSTANCE;
        // The step never suspends, so invoke ignores invokeSuspend's return value and always
        // returns Unit.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        GalleryMediaUtils.throwOnFailure(result);
        MutablePreferences writer = (MutablePreferences) scope;
        Long tagValue = tag;
        writer.set(source, tagValue);
        return Unit.INSTANCE;
    }
}
