package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The text sticker a TouchZoomListener drags: its fragment, border frame, item view, text and
 * delete button.
 */
public final class StickerTouchCallback implements TouchCallback {
    public final StickerFragment fragment;
    public final FrameLayout border;
    public final View itemView;
    public final TextView text;
    public final ImageView deleteButton;
    /**
     * Set by the tap that selected the sticker, so the single tap of the same gesture doesn't open
     * the editor.
     */
    public boolean justSelected;

    public StickerTouchCallback(StickerFragment fragment, FrameLayout border, View itemView, TextView text, ImageView deleteButton) {
        this.fragment = fragment;
        this.border = border;
        this.itemView = itemView;
        this.text = text;
        this.deleteButton = deleteButton;
    }
}
