package com.ralvovo.imagephotogallery;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Posted when no ad will fill the container: the placeholder shimmer stops and is hidden. Kind 0
 * follows a failed load with an empty app list, kind 1 a failed load with no fallback; both end
 * the same way.
 */
public final class ShimmerVisibilityTask implements Runnable {
    public final ShimmerFrameLayout shimmer;
    public final int kind;

    public ShimmerVisibilityTask(ShimmerFrameLayout shimmer, int kind) {
        this.shimmer = shimmer;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.shimmer.stopShimmer();
        this.shimmer.setVisibility(View.GONE);
    }
}
