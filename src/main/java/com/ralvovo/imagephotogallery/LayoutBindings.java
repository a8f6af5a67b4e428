/*
 * Holds typed references to the views of one inflated layout. A single static inflate call looks
 * up each child by id and passes the results to the constructor in a fixed order. Every field is
 * final, so a binding never changes after it is built.
 */
package com.ralvovo.imagephotogallery;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;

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
     * Parameters are assigned by position rather than declaration order, for example textView goes
     * to titleText, imageView2 to iconView and textView3 to emptyText. Reordering them would
     * silently bind the wrong view.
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

    /**
     * Inflates activity_detail (the cleaner's detail screen) and binds its views. A view absent
     * from the layout is reported by its resource name.
     */
    public static LayoutBindings inflate(LayoutInflater inflater) {
        // Inflated with a null parent and attachToRoot false, so the caller must add the root to a
        // container itself.
        View root = inflater.inflate(R.layout.activity_detail, null, false);
        // This order must match the constructor's parameters after the root. Index 5, the nativeAd
        // view, becomes the frameLayout field.
        int[] ids = {R.id.headerLayout, R.id.cardView, R.id.titleText, R.id.recyclerView, R.id.subtitleText, R.id.nativeAd, R.id.imageView, R.id.relativeLayout, R.id.iconView, R.id.emptyText, R.id.progressBar, R.id.countText, R.id.shimmerLayout, R.id.dateText, R.id.sizeText};
        View[] views = new View[ids.length];
        // Lookup stops at the first missing id; for example, if iconView (index 8) is absent, the
        // exception names it and later ids are never checked.
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The root and each view are cast to the expected types, so a layout that uses a different
        // widget type fails here with ClassCastException.
        return new LayoutBindings((LinearLayout) root, (LinearLayout) views[0], (CardView) views[1], (TextView) views[2], (RecyclerView) views[3], (TextView) views[4], (FrameLayout) views[5], (ImageView) views[6], (RelativeLayout) views[7], (ImageView) views[8], (TextView) views[9], (ProgressBar) views[10], (TextView) views[11], (ShimmerFrameLayout) views[12], (TextView) views[13], (TextView) views[14]);
    }
}
