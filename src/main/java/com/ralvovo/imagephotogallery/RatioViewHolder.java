package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One choice of the crop tool's ratio list: its icon, its label and the circle behind them.
 */
public final class RatioViewHolder extends RecyclerView.ViewHolder {
    public final View container;
    public final ImageView icon;
    public final TextView label;

    public RatioViewHolder(View view) {
        super(view);
        this.container = view.findViewById(R.id.llRatio);
        this.icon = view.findViewById(R.id.ivRatio);
        this.label = view.findViewById(R.id.tvRatio);
    }
}
