/*
 * Recycler view holder that shows one album as a grid cell (viewType 0) or a list row (viewType
 * 1). Both public constructors run the shared constructor, which picks the thumbnail corner
 * radius, and then look up the item's views. bind stores the album through bindAlbumInfo and sets
 * the selection and storage badges. It then either loads the cover from the album's cached media
 * list or asks MediaLoadDispatcher to fetch the list and call back. Clicks and long clicks are
 * passed to the adapter's host as album events.
 */
package com.ralvovo.imagephotogallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import com.ralvovo.imagephotogallery.VideoPlay.VideoPlayerActivity;

import java.util.ArrayList;

public final class MediaItemViewHolder extends GestureState {
    public final RequestOptions requestOptions;
    public ParcelableItemList currentItem;
    public View durationLayout;
    public View gifLayout;
    public ImageView mediaImage;
    public View selectionView;
    public final TextView albumText;
    public ImageView sdcardImage;
    public TextView countText;
    public TextView durationText;
    public GalleryAdapter2 adapter;
    public int viewType; // 0 = grid, 1 = list

    /**
     * List-row constructor: it passes viewType 1, so the list corner radius applies.
     */
    public MediaItemViewHolder(GalleryAdapter2 adapter,
            BaseActivity2 activity, View itemView, byte viewType) {
        this(1, adapter, activity, itemView);
        // These views are assigned after the shared constructor returns, so they are still null
        // inside it.
        mediaImage = itemView.findViewById(R.id.imgMedia);
        sdcardImage = itemView.findViewById(R.id.imgSdcard);
        durationText = itemView.findViewById(R.id.tvDur);
        countText = itemView.findViewById(R.id.tvNum);
        durationLayout = itemView.findViewById(R.id.llviewDur);
        gifLayout = itemView.findViewById(R.id.llviewGif);
        selectionView = itemView.findViewById(R.id.viewSel);
    }

    /**
     * Grid-cell constructor: it passes viewType 0, so the grid corner radius applies.
     */
    public MediaItemViewHolder(GalleryAdapter2 adapter,
            BaseActivity2 activity, View itemView) {
        this(0, adapter, activity, itemView);
        mediaImage = itemView.findViewById(R.id.imgMedia);
        sdcardImage = itemView.findViewById(R.id.imgSdcard);
        durationText = itemView.findViewById(R.id.tvDur);
        countText = itemView.findViewById(R.id.tvNum);
        durationLayout = itemView.findViewById(R.id.llviewDur);
        gifLayout = itemView.findViewById(R.id.llviewGif);
        selectionView = itemView.findViewById(R.id.viewSel);
    }

    // Shared setup; the view type picks the corner radius of the thumbnail.
    private MediaItemViewHolder(int viewType, GalleryAdapter2 adapter,
            BaseActivity2 activity, View itemView) {
        super(activity, itemView);
        this.viewType = viewType;
        this.adapter = adapter;
        // Center-crop runs before rounding, so the corners are cut from the cropped image.
        if (viewType == 0) {
            requestOptions = new RequestOptions()
                    .transform(new CenterCrop(),
                            new RoundedCorners(adapter.context.getResources()
                                    .getDimensionPixelSize(
                                            R.dimen.item_album_grid_radius)));
        }
        else
        {
            requestOptions = new RequestOptions()
                    .transform(new CenterCrop(),
                            new RoundedCorners(adapter.context.getResources()
                                    .getDimensionPixelSize(
                                            R.dimen.item_album_listview_radius)));
        }
        // albumText is final and every public constructor delegates here, so it must be assigned
        // in this constructor.
        albumText = (TextView) itemView.findViewById(R.id.tvAlbum);
    }

    @Override
    public final void onItemClick(int position, View itemView) {
        // Both modes send the position and view to the host's onAlbumClick. The host must
        // implement AlbumItemHost or the cast fails.
        if (viewType == 0) {
            ((AlbumItemHost) adapter.host).onAlbumClick(position, itemView);
        }
        else
        {
            ((AlbumItemHost) adapter.host).onAlbumClick(position, itemView);
        }
    }

    @Override
    public final void onItemLongClick(int position, View itemView) {
        // Long clicks go to onAlbumLongClick in either mode, with the same cast requirement.
        if (viewType == 0) {
            ((AlbumItemHost) adapter.host).onAlbumLongClick(position, itemView);
        }
        else
        {
            ((AlbumItemHost) adapter.host).onAlbumLongClick(position, itemView);
        }
    }

    @Override
    public final void bind(Object item) {
        if (viewType == 0) {
            adapter.items.size();
            // A grid bind hides the adapter's progress bar and shows its empty view. emptyView
            // must be set whenever progressBar is.
            if (adapter.progressBar != null) {
                adapter.progressBar.setVisibility(View.GONE);
                adapter.emptyView.setVisibility(View.VISIBLE);
            }
            // Clearing the image's pending request first keeps a recycled holder from showing the
            // previous album's cover when a late load finishes.
            adapter.requestManager.clear(mediaImage);
            // bindAlbumInfo sets currentItem, which every later step reads, so it must run first.
            bindAlbumInfo(item);
            // The selection overlay shows when sectionIndex holds this album's id. With no index,
            // the overlay keeps whatever visibility it had.
            if (selectionView != null && adapter.sectionIndex != null){
                if (adapter.sectionIndex.containsKey(currentItem.id)){
                    selectionView.setVisibility(View.VISIBLE);
                }
                else
                {
                    selectionView.setVisibility(View.GONE);
                }
            }
            ArrayList<MediaItem2> mediaList =
                    currentItem.extras;
            // Without a cached media list, the dispatcher loads it under the key id_name and hands
            // the result to GalleryListCallback in mode 0. For example, album id 7 named Trips
            // gives the key 7_Trips.
            if (mediaList == null) {
                MediaLoadDispatcher service =
                        MediaLoadDispatcher.INSTANCE;
                String thumbKey = currentItem.id + "_" + currentItem.name;
                service.dispatch(thumbKey, currentItem,
                        1,
                        2,
                        new GalleryListCallback(this, 0));
            } else {
                loadThumbnail(mediaList);
            }

            // An AlbumObserver for this holder is registered under the album id on every bind.
            AlbumObserverRegistry.getInstance().register(currentItem.id,
                    new AlbumObserver(this, 1));
            // Only grid cells force the count label visible.
            countText.setVisibility(View.VISIBLE);
            if (sdcardImage != null) {
                // The SD card badge shows when the album path lies on external storage.
                if (StorageFileUtils.isExternalPath(adapter.context, currentItem.description)) {
                    sdcardImage.setVisibility(View.VISIBLE);
                } else {
                    sdcardImage.setVisibility(View.GONE);
                }
            }
        }
        else {
            // A list bind hides both the progress bar and the empty view.
            if (adapter.items.size()>=0) {
                if (adapter.progressBar != null) {
                    adapter.progressBar.setVisibility(View.GONE);
                    adapter.emptyView.setVisibility(View.GONE);
                }
            }
            // The remaining steps match the grid branch. Only the callback mode (1), the observer
            // mode (2) and the count label handling differ.
            adapter.requestManager.clear(mediaImage);
            bindAlbumInfo(item);
            if (selectionView != null && adapter.sectionIndex != null){
                if (adapter.sectionIndex.containsKey(currentItem.id)){
                    selectionView.setVisibility(View.VISIBLE);
                }
                else
                {
                    selectionView.setVisibility(View.GONE);
                }
            }
            ArrayList<MediaItem2> mediaList =
                    currentItem.extras;
            if (mediaList == null) {
                MediaLoadDispatcher service =
                        MediaLoadDispatcher.INSTANCE;
                String thumbKey = currentItem.id + "_" + currentItem.name;
                service.dispatch(thumbKey, currentItem,
                        1,
                        2,
                        new GalleryListCallback(this, 1));
            } else {
                loadThumbnail(mediaList);
            }

            AlbumObserverRegistry.getInstance().register(currentItem.id,
                    new AlbumObserver(this, 2));
            if (sdcardImage != null) {
                if (StorageFileUtils.isExternalPath(adapter.context, currentItem.description)) {
                    sdcardImage.setVisibility(View.VISIBLE);
                } else {
                    sdcardImage.setVisibility(View.GONE);
                }
            }
        }
    }
    /**
     * Stores the bound item as currentItem and shows its name. The item must be a
     * ParcelableItemList or the cast fails.
     */
    public final void bindAlbumInfo(Object item) {
        currentItem = (ParcelableItemList) item;
        String name = currentItem.name;
        albumText.setText(name);

        adapter.context.getTheme().obtainStyledAttributes(
                new int[] { R.attr.colorPrimary, R.attr.colorHiddenAlbum })
                .recycle();
    }

    /**
     * The single or plural form depends on currentItem.position, while the plural text shows
     * itemCount. Position 0 or below gives the single form with 0, and position 1 the single form
     * with 1. Position 5 with itemCount 5 gives the plural form with 5.
     */
    public void updateCountText(int itemCount) {
        if (currentItem.position < 1) {
            countText.setText(this.adapter.context.getString(
                    R.string.photo_gel_fg_single_item, "0"));
        } else if (currentItem.position == 1) {
            countText.setText(this.adapter.context.getString(
                    R.string.photo_gel_fg_single_item, "1"));
        } else {
            countText
                    .setText(this.adapter.context.getString(
                                    R.string.photo_gel_fg_multi_items,
                                    String.valueOf(itemCount)));
        }
    }
    /**
     * The first media item is the cover. A null or empty list sets the placeholder and hides
     * the duration and GIF badges.
     */
    public final void loadThumbnail(ArrayList<MediaItem2> mediaList) {
        // Both modes load the cover the same way. requestOptions, set per mode in the constructor,
        // supplies the corner radius.
        if (viewType == 0) {
            if (mediaList != null && mediaList.size() > 0) {
                MediaItem2 thumbnail = mediaList.get(0);
                GalleryItemSet album = currentItem;
                // Video covers show their duration badge, formatted by
                // VideoPlayerActivity.formatDuration. Other media hide it.
                if (thumbnail.mediaType == MediaType2.VIDEO) {
                    durationLayout.setVisibility(View.VISIBLE);
                    durationText.setText(VideoPlayerActivity.formatDuration(thumbnail.duration));
                } else {
                    durationLayout.setVisibility(View.GONE);
                }
                // No load is started once the activity is finishing.
                if (!adapter.context.isFinishing()) {
                    // Images load straight from their path, and videos load through a BitmapModel
                    // built from id and path. The signature built from date modified, size and
                    // orientation means a changed file does not reuse its old cached version. The
                    // holder's rounded-corner options are applied after the adapter's options.
                    Object videoModel = new BitmapModel(thumbnail.id, thumbnail.description);
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) adapter.thumbnailRequest.clone()
                            .apply(adapter.requestOptions)
                            .signature(new MediaSignature(thumbnail.dateModified, thumbnail.size, thumbnail.orientation)))
                            .load(thumbnail.mediaType != MediaType2.VIDEO ? thumbnail.description : videoModel)
                            .apply(requestOptions)
                            .error(R.drawable.photo_fg_bg_error))
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .placeholder(R.drawable.photo_fg_grid_place_holder))
                            .into(mediaImage);
                }
                // The album id becomes the view's transition name for shared-element transitions.
                mediaImage.setTransitionName(album.id);
                // PhotoTrashHelper decides whether the GIF badge shows.
                if (PhotoTrashHelper.getInstance().isGif(thumbnail)) {
                    gifLayout.setVisibility(View.VISIBLE);
                } else {
                    gifLayout.setVisibility(View.GONE);
                }
            } else {
                // no thumbnails
                mediaImage.setImageResource(R.drawable.photo_fg_grid_place_holder);
                // The badges are hidden as well, because a recycled holder may still show them
                // from its last album.
                durationLayout.setVisibility(View.GONE);
                gifLayout.setVisibility(View.GONE);
            }
        }
        else {
            // List rows repeat the grid steps, with the list corner radius taken from
            // requestOptions.
            if (mediaList != null && mediaList.size() > 0) {
                MediaItem2 thumbnail = mediaList.get(0);
                GalleryItemSet album = currentItem;
                if (thumbnail.mediaType == MediaType2.VIDEO) {
                    durationLayout.setVisibility(View.VISIBLE);
                    durationText.setText(VideoPlayerActivity.formatDuration(thumbnail.duration));
                } else {
                    durationLayout.setVisibility(View.GONE);
                }
                if (!adapter.context.isFinishing()) {
                    Object videoModel = new BitmapModel(thumbnail.id, thumbnail.description);
                    ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) adapter.thumbnailRequest.clone()
                            .apply(adapter.requestOptions)
                            .signature(new MediaSignature(thumbnail.dateModified, thumbnail.size, thumbnail.orientation)))
                            .load(thumbnail.mediaType != MediaType2.VIDEO ? thumbnail.description : videoModel)
                            .apply(requestOptions)
                            .error(R.drawable.photo_fg_bg_error))
                            .diskCacheStrategy(DiskCacheStrategy.ALL))
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .placeholder(R.drawable.photo_fg_grid_place_holder))
                            .into(mediaImage);
                }
                mediaImage.setTransitionName(album.id);
                if (PhotoTrashHelper.getInstance().isGif(thumbnail)) {
                    gifLayout.setVisibility(View.VISIBLE);
                } else {
                    gifLayout.setVisibility(View.GONE);
                }
            } else {
                // no thumbnails
                mediaImage.setImageResource(R.drawable.photo_fg_grid_place_holder);
                // As in the grid branch, stale badges from a recycled row are hidden.
                durationLayout.setVisibility(View.GONE);
                gifLayout.setVisibility(View.GONE);
            }
        }
    }
}
