package com.ralvovo.imagephotogallery;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * The views of one media preview item: the card, and the duration badge with its text.
 */
public final class ItemMediaPreviewBinding {
    public final CardView root;
    public final LinearLayout durationContainer;
    public final TextView durationText;

    public ItemMediaPreviewBinding(CardView root, LinearLayout durationContainer, TextView durationText) {
        this.root = root;
        this.durationContainer = durationContainer;
        this.durationText = durationText;
    }
}
