package com.ralvovo.imagephotogallery;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the views of one inflated layout, each assigned once at construction.
 */
public final class LayoutBindings {
    public final LinearLayout headerLayout;
    public final CardView cardView;
    public final TextView countText;
    public final TextView dateText;
    public final TextView emptyText;
    public final FrameLayout frameLayout;
    public final ShimmerFrameLayout shimmerLayout;
    public final ImageView iconView;
    public final ImageView imageView;
    public final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final TextView sizeText;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ProgressBar progressBar;

    /**
     * Arguments are mapped by position and do not follow field order. For example, the second
     * TextView becomes subtitleText and the third becomes emptyText, so reordering arguments
     * silently swaps views.
     */
    public LayoutBindings(LinearLayout linearLayout, LinearLayout linearLayout2, CardView cardView, TextView textView, RecyclerView recyclerView, TextView textView2, FrameLayout frameLayout, ImageView imageView, RelativeLayout relativeLayout, ImageView imageView2, TextView textView3, ProgressBar progressBar, TextView textView4, ShimmerFrameLayout shimmerFrameLayout, TextView textView5, TextView textView6) {
        this.rootLayout = linearLayout;
        this.headerLayout = linearLayout2;
        this.cardView = cardView;
        this.titleText = textView;
        this.recyclerView = recyclerView;
        this.subtitleText = textView2;
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.iconView = imageView2;
        this.emptyText = textView3;
        this.progressBar = progressBar;
        this.countText = textView4;
        this.shimmerLayout = shimmerFrameLayout;
        this.dateText = textView5;
        this.sizeText = textView6;
    }
}
