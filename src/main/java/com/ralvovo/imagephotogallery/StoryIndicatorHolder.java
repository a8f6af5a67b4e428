package com.ralvovo.imagephotogallery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One bar of the story indicator; progressView is set by StoryIndicatorAdapter after inflation.
 */
public final class StoryIndicatorHolder extends RecyclerView.ViewHolder {
    public View progressView;

    public StoryIndicatorHolder(View itemView) {
        super(itemView);
    }
}
