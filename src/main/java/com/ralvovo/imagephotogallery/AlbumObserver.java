package com.ralvovo.imagephotogallery;

import java.util.ArrayList;

/**
 * Watches one album for its bound grid cell: a new media list replaces the cell's list and
 * reloads its cover. kind tells the grid (1) and list (2) cells apart.
 */
public final class AlbumObserver implements FileListListener {
    public final MediaItemViewHolder holder;
    public final int kind;

    public AlbumObserver(MediaItemViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onCleared() {
    }

    @Override
    public void onFilesLoaded(ArrayList list) {
        // A null or empty list keeps what the cell shows.
        if (list != null && list.size() > 0) {
            holder.currentItem.items = list;
            holder.loadThumbnail(list);
        }
    }
}
