/*
 * Creates a text classification session for a TextClassifierHost and stores it in the host's
 * textClassifier field. The host's widget type picks the widget-type string: ordinal 0 gives
 * edittext, ordinal 1 gives textview, and any other ordinal throws UnmatchedBranchException. The
 * session context is built from the host context's package name. The body has no suspension
 * points, so one invokeSuspend call does all the work.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.view.textclassifier.TextClassificationManager;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class TextClassifierCoroutine extends SuspendLambda implements TwoArgFunction {
    public final TextClassifierHost sessionHost;

    public TextClassifierCoroutine(TextClassifierHost textClassifierHost, Continuation2 continuation) {
        super(2, continuation);
        this.sessionHost = textClassifierHost;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new TextClassifierCoroutine(this.sessionHost, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invoke builds a fresh instance through create and runs it straight away with Unit
        // as the resume value.
        return ((TextClassifierCoroutine) create((CoroutineScope2) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, that failure is rethrown before any session
        // is created.
        kotlin.ResultKt.throwOnFailure(obj);
        TextClassifierHost textClassifierHost = this.sessionHost;
        Context context = textClassifierHost.hostContext;
        TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
        int ordinal = textClassifierHost.widgetType.ordinal();
        String str;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new UnmatchedBranchException(false);
            }
            str = "textview";
        } else {
            str = "edittext";
        }
        TextClassificationContextBuilder.prepare();
        // The new session is both stored on the host and returned as the coroutine's result.
        return textClassifierHost.textClassifier = textClassificationManager.createTextClassificationSession(
                TextClassificationContextBuilder.newBuilder(context.getPackageName(), str).build());
    }
}
