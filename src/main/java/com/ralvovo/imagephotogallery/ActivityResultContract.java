/*
 * Abstract contract that turns an input into an Intent and turns a result code plus Intent back
 * into a value.
 */
package com.ralvovo.imagephotogallery;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;

public abstract class ActivityResultContract {

    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(int resultCode, Intent intent);

    /**
     * After checking that context is non-null, this returns null, so callers get no synchronous
     * result unless a subclass overrides it.
     */
    public SynchronousResult getSynchronousResult(Context context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }
}
