/*
 * RecyclerView adapter that draws one indicator bar per story. onCreateViewHolder inflates the bar
 * layout and stores the parent's context. onBindViewHolder then reads that context to color the
 * bars white up to the active index and gray after it.
 */
package com.ralvovo.imagephotogallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public final class StoryIndicatorAdapter extends RecyclerView.Adapter {
    /**
     * Number of bars, returned as is by getItemCount.
     */
    public int storyCount;
    /**
     * Zero-based current story; with a value of 2, positions 0, 1 and 2 are white and 3 onward
     * gray, and a negative value leaves every bar gray.
     */
    public int activeIndex;
    public Context context;

    @Override
    public final int getItemCount() {
        return this.storyCount;
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, int n) {

            final RecyclerView.ViewHolder holder = viewHolder;
            StoryIndicatorHolder storyHolder = (StoryIndicatorHolder) holder;

            // Stories up to and including the active one are shown as filled
            if (activeIndex >= n) {
                storyHolder.progressView.setBackgroundColor(this.context.getResources().getColor(R.color.white));
            } else {
                storyHolder.progressView.setBackgroundColor(this.context.getResources().getColor(R.color.gray1));
            }

    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        // The context is cached here because onBindViewHolder reads this field, and RecyclerView
        // creates a holder before binding it.
        final View inflate = LayoutInflater.from((this.context = viewGroup.getContext())).inflate(R.layout._storyindicator, viewGroup, false);
        final StoryIndicatorHolder storyHolder = new StoryIndicatorHolder(inflate);
        storyHolder.progressView = inflate.findViewById(R.id.mProgressview);
        return storyHolder;
    }
}
