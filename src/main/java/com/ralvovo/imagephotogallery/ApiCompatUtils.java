/*
 * Static wrappers that each make one call to a newer Android API: boring-text measurement and
 * layout, line-break and editor-bounds builders, back-callback registration, and class-typed
 * parcelable reads of paywall extras.
 */
package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityArgs;
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallResult;
import com.revenuecat.purchases.ui.revenuecatui.helpers.SdkConfigurationState;

public abstract class ApiCompatUtils {

    public static BoringLayout.Metrics isBoringText(CharSequence text, TextPaint textPaint, TextDirectionHeuristic textDir) {
        // Returns null when the text cannot be laid out as a single boring line; passing null
        // metrics makes the platform allocate a new Metrics.
        return BoringLayout.isBoring(text, textPaint, textDir, true, null);
    }

    public static BoringLayout newBoringLayout(CharSequence text, TextPaint textPaint,
                                               int outerWidth, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad,
                                               TextUtils.TruncateAt ellipsize, int ellipsizedWidth, boolean useFallbackLineSpacing) {
        // A spacing multiplier of 1.0 and an extra of 0.0 keep the font's own line height.
        return new BoringLayout(text, textPaint, outerWidth, alignment, 1.0f, 0.0f,
                metrics, includePad, ellipsize, ellipsizedWidth, useFallbackLineSpacing);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback toBackCallback(Object backInstance) {
        // Unchecked cast: anything that is not an OnBackInvokedCallback throws ClassCastException
        // here.
        return (OnBackInvokedCallback) backInstance;
    }

    public static Object getPaywallArgs(Intent intent) {
        // The class-typed read yields null when the key is absent or holds another type, so
        // writers must use the same key.
        return intent.getParcelableExtra("paywall_args", PaywallActivityArgs.class);
    }

    public static Object getSdkConfigArgs(Bundle bundle) {
        return bundle.getParcelable("sdk_config_args", SdkConfigurationState.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackInvokedCallbackAdapter callback) {
        // Priority 1000000 is above the default of 0, so this callback is asked before callbacks
        // registered at default priority.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static Object getPaywallResult(Intent intent) {
        return intent.getParcelableExtra("paywall_result", PaywallResult.class);
    }
}
