/*
 * Runs one of two background jobs chosen by kind. Kind 0 filters a copy of a FilterListFragment
 * activity's current bitmap, and any other kind loads a Lottie composition from a raw resource for
 * a LottieAnimationView. The target is cast to the type its kind needs, so a mismatched pair fails
 * with ClassCastException inside call().
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.graphics.Bitmap;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;

import iamutkarshtiwari.github.io.ananas.editimage.fliter.PhotoProcessing;

import java.util.concurrent.Callable;

public final class ImageTaskCallable implements Callable {
    public final int kind;
    public final Object target;
    /**
     * Filter argument for kind 0, and raw resource id for any other kind.
     */
    public final int arg;

    public ImageTaskCallable(final int arg, final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0: {
                final FilterListFragment filterListFragment = (FilterListFragment) target;
                final int arg = this.arg;
                Bitmap bitmap;
                if (filterListFragment.activity.currentBitmap != null && !filterListFragment.activity.currentBitmap.isRecycled()) {
                    // A mutable ARGB_8888 copy is processed so the activity's own bitmap is left
                    // untouched; a missing or recycled bitmap yields null instead.
                    final Bitmap copy = filterListFragment.activity.currentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                    // Holding the PhotoProcessing class lock keeps two such tasks from running
                    // PhotoProcessing.OooO00o at the same time.
                    synchronized (PhotoProcessing.class) {
                        bitmap = PhotoProcessing.OooO00o(copy, arg);
                    }
                    return bitmap;
                }
                bitmap = null;
                return bitmap;
            }
            default: {
                final LottieAnimationView lottieAnimationView = (LottieAnimationView) target;
                final int arg2 = this.arg;
                final LottieResult<LottieComposition> tg;
                // The view caches its compositions by default, so the raw resource is loaded under
                // Lottie's own cache key for it.
                final Context context = lottieAnimationView.getContext();
                tg = LottieCompositionFactory.fromRawResSync(context, arg2);
                return tg;
            }
        }
    }
}
