package com.ralvovo.imagephotogallery;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The views of one inflated activity_clean layout.
 */
public final class ActivityCleanBinding {
    public final LinearLayout root;
    public final RecyclerView categoryRecyclerView;
    public final FrameLayout flBanner;
    public final ImageView imageBack;
    public final RelativeLayout rlBanner;
    public final ShimmerFrameLayout shimmerLayoutAd;

    public ActivityCleanBinding(LinearLayout root, RecyclerView categoryRecyclerView, FrameLayout flBanner, ImageView imageBack, RelativeLayout rlBanner, ShimmerFrameLayout shimmerLayoutAd) {
        this.root = root;
        this.categoryRecyclerView = categoryRecyclerView;
        this.flBanner = flBanner;
        this.imageBack = imageBack;
        this.rlBanner = rlBanner;
        this.shimmerLayoutAd = shimmerLayoutAd;
    }

    public static ActivityCleanBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_clean, null, false);
        int id = R.id.categoryRecyclerView;
        RecyclerView categoryRecyclerView = ViewBindings.findChildViewById(view, id);
        if (categoryRecyclerView != null) {
            id = R.id.flBanner;
            FrameLayout flBanner = ViewBindings.findChildViewById(view, id);
            if (flBanner != null) {
                id = R.id.imageBack;
                ImageView imageBack = ViewBindings.findChildViewById(view, id);
                if (imageBack != null) {
                    id = R.id.rlBanner;
                    RelativeLayout rlBanner = ViewBindings.findChildViewById(view, id);
                    if (rlBanner != null) {
                        id = R.id.shimmerLayoutAd;
                        ShimmerFrameLayout shimmerLayoutAd = ViewBindings.findChildViewById(view, id);
                        if (shimmerLayoutAd != null) {
                            return new ActivityCleanBinding((LinearLayout) view, categoryRecyclerView, flBanner, imageBack, rlBanner, shimmerLayoutAd);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
