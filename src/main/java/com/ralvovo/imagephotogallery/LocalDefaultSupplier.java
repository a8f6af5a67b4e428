/*
 * Supplies default values for composition locals and other lazy slots. Each shared instance
 * carries a classId, and invoke switches on it to return a constant, build a new object, or throw
 * when a required local has no provider. The first constructor argument goes to Lambda as the
 * function arity, and every instance here passes 0. Branches that build objects create a new one
 * on each invoke and cache nothing.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class LocalDefaultSupplier extends Lambda implements Function0 {
    public static final LocalDefaultSupplier DEFAULT_FALSE = new LocalDefaultSupplier(0, 0);
    public static final LocalDefaultSupplier DEFAULT_NULL = new LocalDefaultSupplier(0, 1);
    public static final LocalDefaultSupplier SECOND_DEFAULT_NULL = new LocalDefaultSupplier(0, 2);
    public static final LocalDefaultSupplier TEXT_TOOLBAR_MISSING = new LocalDefaultSupplier(0, 3);
    public static final LocalDefaultSupplier URI_HANDLER_MISSING = new LocalDefaultSupplier(0, 4);
    public static final LocalDefaultSupplier VIEW_CONFIGURATION_MISSING = new LocalDefaultSupplier(0, 5);
    public static final LocalDefaultSupplier WINDOW_INFO_MISSING = new LocalDefaultSupplier(0, 6);
    public static final LocalDefaultSupplier MAIN_HANDLER = new LocalDefaultSupplier(0, 7);
    public static final LocalDefaultSupplier DEFAULT_TRUE = new LocalDefaultSupplier(0, 8);
    public static final LocalDefaultSupplier SECOND_DEFAULT_FALSE = new LocalDefaultSupplier(0, 9);
    public static final LocalDefaultSupplier HTTP_CLIENT = new LocalDefaultSupplier(0, 10);
    public static final LocalDefaultSupplier THIRD_DEFAULT_FALSE = new LocalDefaultSupplier(0, 11);
    public static final LocalDefaultSupplier LAYOUT_NODE_HOLDER = new LocalDefaultSupplier(0, 12);
    public static final LocalDefaultSupplier THIRD_DEFAULT_NULL = new LocalDefaultSupplier(0, 13);
    public static final LocalDefaultSupplier PATH_SEGMENTER = new LocalDefaultSupplier(0, 14);
    public static final LocalDefaultSupplier FOURTH_DEFAULT_NULL = new LocalDefaultSupplier(0, 15);
    public static final LocalDefaultSupplier FIFTH_DEFAULT_NULL = new LocalDefaultSupplier(0, 16);
    public static final LocalDefaultSupplier UNIT_RESULT = new LocalDefaultSupplier(0, 17);
    /**
     * Selects the branch that invoke takes. Values 0 to 16 each have their own case, and any other
     * value, including the 17 used by UNIT_RESULT, falls to the default that returns Unit.
     */
    public final int classId;

    public LocalDefaultSupplier(int i, int i2) {
        super(i);
        this.classId = i2;
    }

    @Override
    public final Object invoke() {
        // Several constants give the same result: cases 0, 9 and 11 return FALSE, and cases 1, 2,
        // 13, 15 and 16 return null. They are still separate instances, so they are not identical
        // objects.
        switch (this.classId) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return null;
            case 2:
                return null;
            // Cases 3 to 6 report a missing required local.
            case 3:
                // A read with no provider fails at once with an IllegalStateException that names
                // the local.
                throw new IllegalStateException("CompositionLocal LocalTextToolbar not present");
            case 4:
                throw new IllegalStateException("CompositionLocal LocalUriHandler not present");
            case 5:
                throw new IllegalStateException("CompositionLocal LocalViewConfiguration not present");
            case 6:
                throw new IllegalStateException("CompositionLocal LocalWindowInfo not present");
            case 7:
                // Each call builds a new Handler on the main looper, so two calls give two
                // distinct objects bound to the same thread.
                return new Handler(Looper.getMainLooper());
            case 8:
                return Boolean.TRUE;
            case 9:
                return Boolean.FALSE;
            case 10:
                // Each call creates a new OkHttpClient, and nothing here shares a client between
                // calls.
                return new OkHttpClient();
            case 11:
                return Boolean.FALSE;
            case 12:
                return new LayoutNodeHolder(3, 0, false);
            case 13:
                return null;
            case 14:
                // Each call wraps a new PathMeasure, so segmenters never share measuring state.
                return new PathSegmenter(new PathMeasure());
            case 15:
                return null;
            case 16:
                return null;
            default:
                return Unit.INSTANCE;
        }
    }
}
