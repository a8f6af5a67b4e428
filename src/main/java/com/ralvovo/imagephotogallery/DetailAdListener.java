/*
 * Handles native ad events on the detail screen, driving the ad container and its shimmer
 * placeholder. A click asks the activity to load a fresh native ad into the same container. A load
 * failure falls back to the all-app native banner when the remote flag is "yes" and the app list
 * has entries; otherwise it posts a ShimmerVisibilityTask to the shimmer, using mode 0 when the
 * flag is on but the list is empty and mode 1 when the flag is off. A successful load hides the
 * shimmer.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.ralvovo.imagephotogallery.Adds.FirebaseGetData.ConfigManager_Gallery;
import com.ralvovo.imagephotogallery.Adds.Glob_Gallery;
import com.ralvovo.imagephotogallery.clean.DetailActivity;

import java.util.Collection;

public final class DetailAdListener extends AdListener {
    public final DetailActivity activity;
    public final DetailActivity targetActivity;
    public final FrameLayout adContainer;
    public final ShimmerFrameLayout shimmerLayout;
    public final String adUnitId;

    public DetailAdListener(DetailActivity activity, DetailActivity targetActivity,
                            FrameLayout adContainer, ShimmerFrameLayout shimmerLayout,
                            String adUnitId) {
        this.activity = activity;
        this.targetActivity = targetActivity;
        this.adContainer = adContainer;
        this.shimmerLayout = shimmerLayout;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdClicked() {
        String tag = this.activity.tag;
        // Reloads with the same unit id, container and shimmer, so each click replaces the shown
        // ad.
        this.activity.loadNativeAd(this.targetActivity, this.adUnitId, this.adContainer, this.shimmerLayout);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Preconditions2.checkNotNullParameter(loadAdError, "loadAdError");
        String tag = this.activity.tag;
        loadAdError.toString();
        // The fallback applies only when the flag is exactly "yes"; any other value, including
        // null, takes the final branch.
        if (Preconditions2.areEqual(Glob_Gallery.show_all_app_native_banner, "yes")) {
            Collection allList = ConfigManager_Gallery.allapp_list_gallery;
            Preconditions2.checkNotNullExpressionValue(allList, "allapp_list_gallery");
            if (!allList.isEmpty()) {
                // Skips drawing into an activity that is closing, but still returns so the shimmer
                // task is not posted.
                if (!this.targetActivity.isFinishing()) {
                    this.activity.showAllAppNativeBanner(this.targetActivity, this.adContainer, this.shimmerLayout);
                }
                return;
            }
            ShimmerFrameLayout shimmer = this.shimmerLayout;
            // Posting runs the task on the shimmer's UI thread after the current frame rather than
            // inline from the ad callback.
            shimmer.post(new ShimmerVisibilityTask(shimmer, 0));
            return;
        }
        ShimmerFrameLayout shimmer2 = this.shimmerLayout;
        shimmer2.post(new ShimmerVisibilityTask(shimmer2, 1));
    }

    @Override
    public final void onAdLoaded() {
        String tag = this.activity.tag;
        // The loaded ad is visible, so the placeholder is removed from layout.
        this.shimmerLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        String tag = this.activity.tag;
    }
}
