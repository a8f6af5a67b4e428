/*
 * Static one-line wrappers, each forwarding to a single platform call with some arguments fixed or
 * reordered. They share no state, so they can be called in any order.
 */
package com.ralvovo.imagephotogallery;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Trace;
import android.util.AttributeSet;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public abstract class CompatHelper {

    public static int recommendedTimeoutMillis(AccessibilityManager accessibilityManager) {
        // Starts from 10000 ms; the system may return a longer timeout for users who asked for
        // more time to act.
        return accessibilityManager.getRecommendedTimeoutMillis(10000, 6);
    }

    public static AssetFileDescriptor openTypedImage(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException {
        // Only image types are matched. The null cancellation signal means the open cannot be
        // cancelled once started.
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static BlendModeColorFilter createBlendColorFilter(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }

    public static void doNothing() {
    }

    public static void setTraceCounter(long j, String str) {
        // The parameters are taken value first and name second, the reverse of Trace.setCounter.
        Trace.setCounter(str, j);
    }

    public static boolean bindServiceWithDefaultFlags(Context context, Intent intent, ExecutorService executorService, ServiceConnection serviceConnection) {
        // Uses the fixed flag value 1, and connection callbacks run on the given executor. Its
        // parameter order differs from bindServiceWithFlags.
        return context.bindService(intent, 1, executorService, serviceConnection);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void saveStyleableAttributes(CoordinatorLayout coordinatorLayout, Context context, int[] iArr, AttributeSet attributeSet, TypedArray typedArray) {
        // Records the attributes for view inspection. They are resolved against
        // coordinatorLayoutStyle as the default style attribute, with no default style resource.
        coordinatorLayout.saveAttributeDataForStyleable(context, iArr, attributeSet, typedArray, R.attr.coordinatorLayoutStyle, 0);
    }

    public static boolean bindServiceWithFlags(Context context, Intent intent, ServiceConnection serviceConnection, int i, Executor executor) {
        return context.bindService(intent, i, executor, serviceConnection);
    }

}
