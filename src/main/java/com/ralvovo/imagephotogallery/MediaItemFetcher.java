package com.ralvovo.imagephotogallery;

import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Glide fetcher that opens a MediaItem2's path as a stream: a content:// uri through the content
 * resolver, anything else as a file. model must be set before loadData runs.
 */
public final class MediaItemFetcher implements DataFetcher<InputStream> {
    public MediaItem2 model;
    public InputStream result;

    @Override
    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
        try {
            String path = model.description;
            if (path != null && path.startsWith("content:")) {
                result = Photo_Gall_Gallery_App.instance.getContentResolver().openInputStream(Uri.parse(path));
            } else {
                result = new FileInputStream(path);
            }
            callback.onDataReady(result);
        } catch (Exception e) {
            callback.onLoadFailed(e);
        }
    }

    @Override
    public void cleanup() {
        if (result != null) {
            try {
                result.close();
            } catch (IOException ignored) {
            }
        }
    }

    @Override
    public void cancel() {
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
