/*
 * Supplies a video thumbnail from the local device. It tries several Android sources in turn and
 * falls back to an error drawable when all of them give nothing. The result is kept in the
 * thumbnail field and is handed to the callback at the end of loadData.
 */
package com.ralvovo.imagephotogallery;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

/**
 * Glide fetcher that turns a BitmapModel into a Bitmap. source must be set before loadData runs.
 */
public final class VideoThumbnailFetcher implements DataFetcher {
    /**
     * Set by cancel and read once, before any work starts, so a cancel during loading does not
     * stop the remaining steps.
     */
    public boolean cancelled;
    public BitmapModel source;
    public Bitmap thumbnail;

    @Override
    public final void cancel() {
        this.cancelled = true;
    }

    @Override
    public final void cleanup() {
    }

    @Override
    public final Class getDataClass() {
        return Bitmap.class;
    }

    @Override
    public final DataSource getDataSource() {
        return DataSource.LOCAL;
    }

    // Tries the MediaStore thumbnail, then a decoded frame, then ThumbnailUtils, then the error drawable
    @Override
    public final void loadData(Priority priority, DataFetcher.DataCallback callback) {
        BitmapModel video = this.source;
        try {
            // When the fetcher is already cancelled, no source is tried and whatever thumbnail
            // currently holds is delivered, which is null on a new fetcher.
            if (!this.cancelled) {
                AlbumRepository galleryWrapper = AlbumRepository.instance;
                String videoId = video.id;
                Bitmap storeThumbnail = null;
                try {
                    // Asks MediaStore for a kind 1 (mini) thumbnail by the numeric ID. A
                    // non-numeric id throws inside the try and moves on to the next source.
                    storeThumbnail = MediaStore.Video.Thumbnails.getThumbnail(((Photo_Gall_Gallery_App) galleryWrapper.delegate).getContentResolver(), Long.parseLong(videoId), 1, null);
                } catch (Exception exception) {
                }
                this.thumbnail = storeThumbnail;
                if (storeThumbnail == null) {
                    String str = video.path;
                    Bitmap bitmapExtractMetadata = null;
                    try {
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        try {
                            mediaMetadataRetriever.setDataSource(str);
                            // Takes the sync frame closest to 1 microsecond (option 2). release
                            // runs on both the success path and the failure path.
                            Bitmap frame = mediaMetadataRetriever.getFrameAtTime(1L, 2);
                            mediaMetadataRetriever.release();
                            bitmapExtractMetadata = frame;
                        } catch (Exception exception) {
                            try {
                                exception.printStackTrace();
                            } finally {
                                mediaMetadataRetriever.release();
                            }
                        }
                    } catch (Exception exception2) {
                        exception2.printStackTrace();
                    } catch (Throwable ignored) {
                    }
                    this.thumbnail = bitmapExtractMetadata;
                    if (this.thumbnail == null) {
                        Bitmap videoThumbnail = null;
                        try {
                            // Kind 2 asks for a full-screen-sized thumbnail made from the file
                            // path.
                            videoThumbnail = ThumbnailUtils.createVideoThumbnail(str, 2);
                        } catch (Exception exception) {
                        }
                        this.thumbnail = videoThumbnail;
                    }
                    if (this.thumbnail == null) {
                        // The error drawable is the last fallback, used only after all three video
                        // sources give null.
                        this.thumbnail = BitmapFactory.decodeResource(Photo_Gall_Gallery_App.instance.getResources(), R.drawable.photo_fg_bg_error);
                    }
                }
            }
        } catch (Exception exception3) {
            callback.onLoadFailed(exception3);
        }

        callback.onDataReady(this.thumbnail);
    }
}
