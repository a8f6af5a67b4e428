/*
 * InfoViewHolder shows an InfoRow's title and subtitle in its two text views. A location row with
 * coordinates also gets a tap listener that opens a geo: URI.
 */
package com.ralvovo.imagephotogallery;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the media info list: label and value. Tapping the location row shows the coordinates
 * in a maps app.
 */
public final class InfoViewHolder extends RecyclerView.ViewHolder {
    public final GalleryAdapter adapter;
    public final BaseActivity2 activity;
    public final TextView labelView;
    public final TextView valueView;

    public InfoViewHolder(GalleryAdapter adapter, BaseActivity2 activity, View view) {
        super(view);
        this.adapter = adapter;
        this.activity = activity;
        this.labelView = view.findViewById(R.id.tvInfoLabel);
        this.valueView = view.findViewById(R.id.tvInfoValue);
    }

    public final void bind(InfoRow row) {
        labelView.setText(row.title);
        valueView.setText(row.subtitle);
        if (row.rowType == 1 && row.coordinates != null) {
            // The coordinates must hold at least two values. For example, {48.8, 2.3} gives
            // "48.8,2.3", used both as the geo point and as the query.
            String point = row.coordinates[0] + "," + row.coordinates[1];
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point));
                // Without an app that handles the intent, the tap does nothing and startActivity
                // is never called.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
            });
        } else {
            // Holders are reused for other rows, so a listener left over from a location row must
            // be cleared here.
            itemView.setOnClickListener(null);
        }
    }
}
