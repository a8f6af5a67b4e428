package com.ralvovo.imagephotogallery;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.List;
import java.util.Locale;

/**
 * Stores the camera photos the memories are built from. Kind 0 writes them to the images table;
 * kind 1 looks up the city of each photo that has a location and writes it to imagesLocation.
 */
public final class MemoriesSaveTask implements Runnable {
    public final MemoriesRepository repository;
    public final List mediaItems;
    public final Object extra;
    public final int kind;

    /** extra is the list of the items' paths for kind 0 and the context for the lookups for kind 1. */
    public MemoriesSaveTask(MemoriesRepository repository, List mediaItems, Object extra, int kind) {
        this.repository = repository;
        this.mediaItems = mediaItems;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public void run() {
        SupportSQLiteDatabase db = repository.database.getOpenHelper().getWritableDatabase();
        if (kind == 0) {
            for (Object o : mediaItems) {
                MediaItem item = (MediaItem) o;
                ContentValues values = new ContentValues();
                values.put("brightness", 0.0f);
                values.put("folderName", item.bucketName);
                values.put("isFrontCamera", 0);
                values.put("latitude", item.latitude);
                values.put("longitude", item.longitude);
                values.put("path", item.description);
                values.put("timestamp", item.dateTaken);
                db.insert("images", SQLiteDatabase.CONFLICT_REPLACE, values);
            }
            return;
        }
        Geocoder geocoder = new Geocoder((Context) extra, Locale.getDefault());
        for (Object o : mediaItems) {
            MediaItem item = (MediaItem) o;
            // Photos without a location have no city to find.
            if (item.latitude == 0.0 && item.longitude == 0.0) {
                continue;
            }
            String city;
            try {
                List<Address> found = geocoder.getFromLocation(item.latitude, item.longitude, 1);
                city = found == null || found.isEmpty() ? null : found.get(0).getLocality();
            } catch (Exception e) {
                city = null;
            }
            if (city == null) {
                continue;
            }
            ContentValues values = new ContentValues();
            values.put("latitude", item.latitude);
            values.put("longitude", item.longitude);
            values.put("timestamp", item.dateTaken);
            values.put("path", item.description);
            values.put("cityName", city);
            db.insert("imagesLocation", SQLiteDatabase.CONFLICT_REPLACE, values);
        }
        // Written past Room, so its observers of the table are told here.
        repository.database.getInvalidationTracker().refreshVersionsAsync();
    }
}
