package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The views of one inflated item_media_grid layout: the card with its preview, the photo badge
 * (holding the size) or the video badge (holding the duration), the best-pick and size badges and
 * the selection check.
 */
public final class ItemMediaGridBinding {
    public final FrameLayout root;
    public final TextView bestPickBadge;
    public final ImageView videoIcon;
    public final LinearLayout photoBadge;
    public final LinearLayout videoBadge;
    public final CardView cardView;
    public final ImageView thumbnail;
    public final TextView selectionCheck;
    public final TextView sizeTextOverlay;
    public final TextView durationText;
    public final TextView sizeText;
    public final View overlay;

    public ItemMediaGridBinding(FrameLayout root, TextView bestPickBadge, ImageView videoIcon, LinearLayout photoBadge, LinearLayout videoBadge, CardView cardView, ImageView thumbnail, TextView selectionCheck, TextView sizeTextOverlay, TextView durationText, TextView sizeText, View overlay) {
        this.root = root;
        this.bestPickBadge = bestPickBadge;
        this.videoIcon = videoIcon;
        this.photoBadge = photoBadge;
        this.videoBadge = videoBadge;
        this.cardView = cardView;
        this.thumbnail = thumbnail;
        this.selectionCheck = selectionCheck;
        this.sizeTextOverlay = sizeTextOverlay;
        this.durationText = durationText;
        this.sizeText = sizeText;
        this.overlay = overlay;
    }
}
