package com.ralvovo.imagephotogallery;

import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;

/**
 * The album list of the album picker. Being an AlbumAdapter turns thumbnail caching off (see
 * GalleryAdapter2.shouldCache). With a header, its leading row is "Create album": its empty id
 * makes the picker open the create-album dialog.
 */
public class AlbumAdapter extends GalleryAdapter2 {
    public AlbumAdapter(BaseActivity2 context, RequestManager requestManager, Configuration configuration, boolean hasHeader, ResultListener host, ProgressBar progressBar, TextView emptyView) {
        super(context, requestManager, configuration, hasHeader, host, progressBar, emptyView);
    }

    /** The header row (setType 5) with an empty id and the create-album name. */
    @Override
    public ParcelableItemList createHeaderItem() {
        ParcelableItemList parcelableItemList = super.createHeaderItem();
        parcelableItemList.id = "";
        parcelableItemList.name = context.getString(R.string.photo_gel_fg_createalbum);
        return parcelableItemList;
    }

    /** View type 0 is the create row: a picker cell that hands its tap to the picker. */
    @Override
    public GestureState createHolder(ViewGroup parent, int viewType) {
        if (viewType != 0) {
            return super.createHolder(parent, viewType);
        }
        View view = LayoutInflater.from(context).inflate(R.layout.photo_fgalbumpicker_layout, parent, false);
        ((TextView) view.findViewById(R.id.tvAlbum)).setText(R.string.photo_gel_fg_createalbum);
        MediaViewHolder holder = new MediaViewHolder(this, context, view);
        holder.imageView.setImageResource(android.R.drawable.ic_input_add);
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER);
        return holder;
    }
}
