/*
 * Holds the views of one category card. CategoryViewHolder takes one, hands root to RecyclerView
 * as the item view, sets up previewRecyclerView with its own adapter and layout manager, and puts
 * the same open-category listener on root and ctaButton.
 */
package com.ralvovo.imagephotogallery;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of one inflated item_dashboard_category card.
 */
public final class CategoryCardBinding {
    public final CardView root;
    /**
     * A CardView used as the call-to-action button; a click on it does the same as a click on the
     * whole card.
     */
    public final CardView ctaButton;
    public final TextView emptyText;
    public final ImageView iconView;
    public final RecyclerView previewRecyclerView;
    public final ProgressBar progressBar;
    public final TextView subtitleText;
    public final TextView titleText;

    public CategoryCardBinding(CardView root, CardView ctaButton, TextView emptyText, ImageView iconView, RecyclerView previewRecyclerView, ProgressBar progressBar, TextView subtitleText, TextView titleText) {
        this.root = root;
        this.ctaButton = ctaButton;
        this.emptyText = emptyText;
        this.iconView = iconView;
        this.previewRecyclerView = previewRecyclerView;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
