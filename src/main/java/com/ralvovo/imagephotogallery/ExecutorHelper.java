/*
 * Warms Compose text-measurement caches on a background executor. executeOnBackground reads an
 * Executor from the DEFAULT_DISPATCHER composition local. When one is present and
 * isParallelEligible accepts the text length, it remembers a Runnable that builds
 * MultiParagraphIntrinsics from the text, resolved style, list, density and font resolver, and
 * submits it. The Runnable is rebuilt only when one of those inputs changes. Each branch opens its
 * own replaceable group, and the shared endReplaceGroup closes whichever one was opened.
 */
package com.ralvovo.imagephotogallery;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.CompositionLocalKt;

import android.os.Build;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.MultiParagraphIntrinsics;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.Density;

public abstract class ExecutorHelper {
    /**
     * Set on the first call that passes the API and length checks, then reused; null means the
     * processor count has not been read yet.
     */
    public static Boolean sHasParallelism;
    public static final ProvidableCompositionLocal DEFAULT_DISPATCHER;

    public static final void executeOnBackground(AnnotatedString editableText, TextStyle paragraph, FontFamily.Resolver fontFamilyResolver, List list, Composer composer, int i) {
        Composer composerImpl = composer;
        Executor executor = (Executor) composerImpl.consume(DEFAULT_DISPATCHER);
        // A null executor or an ineligible length skips the background work and only opens the
        // empty group below.
        if (executor != null && isParallelEligible(editableText.getText().length())) {
            composerImpl.startReplaceableGroup(-518761746);
            LayoutDirection layoutDirection = composerImpl.consume(CompositionLocalsKt.getLocalLayoutDirection());
            Density density = composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            // Example: i = 0x20 gives paragraphBits 0x10, so no comparison runs, but (i & 0x30) ==
            // 32 still marks the style as changed; i = 0 gives 0x30, which is above 32, so the
            // composer compares the style.
            int paragraphBits = i & 0x70 ^ 0x30;
            try {
                // The non-short-circuiting | means the changed() calls for layout direction, list,
                // density and font resolver run on every pass; the text term applies the same flag
                // scheme to the low bits of i.
                boolean changed = (paragraphBits > 32 && composerImpl.changed(paragraph) || (i & 0x30) == 32)
                        | composerImpl.changed(layoutDirection.ordinal())
                        | composerImpl.changed(list)
                        | (((i & 0xe ^ 6) <= 4 || !composerImpl.changed(editableText)) && (i & 6) != 4 ? false : true)
                        | composerImpl.changed(density)
                        | composerImpl.changed(fontFamilyResolver);
                Object runnable = composerImpl.rememberedValue();
                // A fresh Runnable is built when an input changed or when the slot still holds
                // SharedValues.sharedInstance, so the measurement always uses the current inputs.
                if (changed || runnable == SharedValues.sharedInstance) {
                    // Measures the text's intrinsics once off the main thread, so the caches are
                    // warm when the text is laid out.
                    runnable = (Runnable) () -> new MultiParagraphIntrinsics(editableText, TextStyleKt.resolveDefaults(paragraph, layoutDirection), list, density, fontFamilyResolver);
                    composerImpl.updateRememberedValue(runnable);
                }
                // The task is submitted on every pass through this branch, not only when it was
                // rebuilt; if the executor rejects it, the rejection is ignored and composition
                // carries on.
                executor.execute((Runnable) runnable);
            } catch (RejectedExecutionException unused) {
            }
        } else {
            composerImpl.startReplaceableGroup(-523310345);
        }
        composerImpl.endReplaceGroup();
    }

    public static final boolean isParallelEligible(int i) {
        // Eligible only on API 28 or later, for texts of 8 to 999 characters, on a device with at
        // least four processors. Example: a 500-character text on a two-core device returns false.
        if (Build.VERSION.SDK_INT >= 28 && i >= 8 && i < 1000) {
            if (sHasParallelism == null) {
                sHasParallelism = Boolean.valueOf(Runtime.getRuntime().availableProcessors() >= 4);
            }
            Boolean bool = sHasParallelism;
            Intrinsics.checkNotNull(bool);
            if (bool.booleanValue()) {
                return true;
            }
        }
        return false;
    }

    static {
        // The local is static, so changing the executor supplied by a provider recomposes the
        // whole subtree below that provider.
        DefaultValueSupplier localDefaultFactory = new DefaultValueSupplier(4);
        DEFAULT_DISPATCHER = CompositionLocalKt.staticCompositionLocalOf(localDefaultFactory);
    }
}
