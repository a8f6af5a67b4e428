package com.ralvovo.imagephotogallery;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

/**
 * Loads an anchored adaptive banner for adUnitId into the container once it is laid out (posted
 * on the container). The shimmer shows while loading and is hidden when the banner loads or
 * fails; a failed banner hides the container as well.
 */
public final class BannerLoadRunnable implements Runnable {
    public final Activity activity;
    public final Context context;
    public final FrameLayout container;
    public final ShimmerFrameLayout shimmer;
    public final String adUnitId;

    public BannerLoadRunnable(Activity activity, Context context, FrameLayout container, ShimmerFrameLayout shimmer, String adUnitId) {
        this.activity = activity;
        this.context = context;
        this.container = container;
        this.shimmer = shimmer;
        this.adUnitId = adUnitId;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        AdView adView = new AdView(context);
        adView.setAdUnitId(adUnitId);
        // The banner takes the container's width, or the screen's while the container has none.
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int widthPixels = container.getWidth() > 0 ? container.getWidth() : metrics.widthPixels;
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, (int) (widthPixels / metrics.density)));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                container.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                shimmer.stopShimmer();
                shimmer.setVisibility(View.GONE);
                container.setVisibility(View.GONE);
            }
        });
        container.removeAllViews();
        container.addView(adView);
        shimmer.setVisibility(View.VISIBLE);
        shimmer.startShimmer();
        adView.loadAd(new AdRequest.Builder().build());
    }
}
