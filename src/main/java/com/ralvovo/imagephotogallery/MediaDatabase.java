/*
 * Keeps the gallery's favourites, trash and hidden items in three SQLite tables: favoriteTb,
 * trashTb and hideTb. Insert methods write a MediaItem's fields into fixed columns. The cursor
 * readers turn rows back into MediaItem2 objects by column position and delete any row whose file
 * no longer exists on disk. The database field must be assigned before any query or write method
 * runs, since each one uses it directly.
 */
package com.ralvovo.imagephotogallery;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class MediaDatabase extends SQLiteOpenHelper {
    public SQLiteDatabase database;
    public static MediaDatabase sInstance;

    /**
     * Readers index columns by position, so these arrays must keep their order; TRASH_PROJECTION
     * is the favourite list plus _orgPath at index 9.
     */
    public static final String[] FAVORITE_PROJECTION = {"_id", "_data", "date_modified", "_size", "bucket_id", "_mediaType", "width", "height", "duration"};
    public static final String[] HIDE_PROJECTION = {"_id", "_orgPath"};
    public static final String[] TRASH_PROJECTION = {"_id", "_data", "date_modified", "_size", "bucket_id", "_mediaType", "width", "height", "duration", "_orgPath"};

    /**
     * Null cursors are ignored, and a failure while closing is printed rather than thrown, so
     * callers can close in finally blocks without a second try.
     */
    public static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            try {
                cursor.close();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    public void deleteFavorite(String id) {
        String[] whereArgs = {id};
        // The id is passed as a bound argument, not concatenated into the SQL, and an id with no
        // row deletes nothing.
        database.delete("favoriteTb", " _id =? ", whereArgs);
    }

    public void deleteTrash(String id) {
        String[] whereArgs = {id};
        database.delete("trashTb", " _id =? ", whereArgs);
    }

    public HashMap getHiddenItems() {
        HashMap hiddenItems = new HashMap();
        String[] projection = HIDE_PROJECTION;
        // Reads every hideTb row: _orgPath becomes description and the map is keyed by _id, so
        // each id appears once; an empty table yields an empty map.
        Cursor cursor = database.query("hideTb", projection, null, null, null, null, null);
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                GalleryItemSet galleryItemSet = new ParcelableItemList();
                galleryItemSet.id = cursor.getString(0);
                galleryItemSet.description = cursor.getString(1);
                hiddenItems.put(galleryItemSet.id, galleryItemSet);
            }
        }
        closeCursor(cursor);
        return hiddenItems;
    }

    public ArrayList getTrashItems() {
        ArrayList trashItems = new ArrayList();
        Cursor cursor = null;
        try {
            // Newest first by date_modified, which insertTrash sets to the time of trashing. Rows
            // whose file is gone are deleted during the scan and left out of the list.
            cursor = database.query("trashTb", TRASH_PROJECTION, null, null, null, null, "date_modified DESC ");
            if (cursor != null && cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    MediaItem mediaItem = cursorToTrashItem(cursor);
                    if (mediaItem != null) {
                        trashItems.add(mediaItem);
                    }
                }
            }
        } finally {
            closeCursor(cursor);
        }
        return trashItems;
    }

    /**
     * Fields are filled by position in TRASH_PROJECTION and mirror insertTrash: the width column
     * goes into rotation, height into mediaWidth, and _orgPath into thumbnailPath. setType is 6
     * for trash items.
     */
    public MediaItem cursorToTrashItem(Cursor cursor) {
        MediaItem mediaItem = new MediaItem2();
        mediaItem.id = String.valueOf(cursor.getLong(0));
        mediaItem.description = cursor.getString(1);
        // A row pointing at a missing file is removed from trashTb here, and the null return tells
        // getTrashItems to skip it.
        File file = new File(mediaItem.description);
        if (!file.exists()) {
            deleteTrash(mediaItem.id);
            return null;
        } else {
            mediaItem.dateModified = cursor.getLong(2);
            // dateTaken is derived from the date just read, through getDateModifiedMillis.
            mediaItem.dateTaken = mediaItem.getDateModifiedMillis();
            mediaItem.fileSize = cursor.getLong(3);
            mediaItem.folderName = cursor.getString(4);
            // The stored text must be a MediaType2 constant name, or Enum.valueOf throws
            // IllegalArgumentException and the exception leaves the calling read.
            MediaType2 mediaType = MediaType2.valueOf(cursor.getString(5));
            mediaItem.mediaType = mediaType;
            mediaItem.rotation = cursor.getInt(6);
            mediaItem.mediaWidth = cursor.getInt(7);
            mediaItem.setType = 6;
            // Duration is read only for videos; other types keep whatever value MediaItem2 starts
            // with.
            if (mediaType == MediaType2.VIDEO) {
                mediaItem.duration = cursor.getLong(8);
            }
            mediaItem.thumbnailPath = cursor.getString(9);
            return mediaItem;
        }
    }

    /**
     * Same mapping as cursorToTrashItem, applied to FAVORITE_PROJECTION rows: setType becomes 3,
     * no thumbnailPath is read, and a row with a missing file is deleted from favoriteTb and
     * yields null.
     */
    public MediaItem cursorToFavoriteItem(Cursor cursor) {
        MediaItem mediaItem = new MediaItem2();
        mediaItem.id = String.valueOf(cursor.getLong(0));
        mediaItem.description = cursor.getString(1);
        File file = new File(mediaItem.description);
        if (!file.exists()) {
            deleteFavorite(mediaItem.id);
            return null;
        } else {
            mediaItem.dateModified = cursor.getLong(2);
            mediaItem.dateTaken = mediaItem.getDateModifiedMillis();
            mediaItem.fileSize = cursor.getLong(3);
            mediaItem.folderName = cursor.getString(4);
            MediaType2 mediaType = MediaType2.valueOf(cursor.getString(5));
            mediaItem.mediaType = mediaType;
            mediaItem.rotation = cursor.getInt(6);
            mediaItem.mediaWidth = cursor.getInt(7);
            mediaItem.setType = 3;
            if (mediaType == MediaType2.VIDEO) {
                mediaItem.duration = cursor.getLong(8);
            }
            return mediaItem;
        }
    }

    public void insertTrash(String pathData, String pathID, Long dateModified, String pathBucket, MediaType2 mediaType, Integer rotation, Integer mediaWidth, Long duration, String pathString) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put("_id", pathID);
            contentValues.put("_data", pathData);
            // date_modified is the time of trashing in seconds, from the current milliseconds
            // divided by 1000, not the file's own date.
            contentValues.put("date_modified", System.currentTimeMillis() / 1000);
            // Values go to columns by position, not by parameter name: dateModified goes to _size,
            // rotation to width and mediaWidth to height, which cursorToTrashItem reads back into
            // fileSize, rotation and mediaWidth.
            contentValues.put("_size", dateModified);
            contentValues.put("bucket_id", pathBucket);
            contentValues.put("_mediaType", String.valueOf(mediaType));
            contentValues.put("width", rotation);
            contentValues.put("height", mediaWidth);
            contentValues.put("duration", duration);
            contentValues.put("_orgPath", pathString);
            // Conflict algorithm 5 is SQLiteDatabase.CONFLICT_REPLACE, so trashing the same id
            // again overwrites its row; when the disk is full the insert is dropped without an
            // error.
            database.insertWithOnConflict("trashTb", null, contentValues, 5);
        } catch (SQLiteFullException sQLiteFullException) {
        }
    }

    public void insertFavorite(MediaItem mediaItem) {
        ContentValues contentValues = new ContentValues();
        contentValues.put("_id", mediaItem.id);
        contentValues.put("_data", mediaItem.description);
        // Stored in seconds, the same unit cursorToFavoriteItem reads back into dateModified.
        contentValues.put("date_modified", mediaItem.getDateModifiedMillis() / 1000);
        contentValues.put("_size", mediaItem.fileSize);
        contentValues.put("bucket_id", mediaItem.folderName);
        contentValues.put("_mediaType", String.valueOf(mediaItem.mediaType));
        contentValues.put("width", mediaItem.rotation);
        contentValues.put("height", mediaItem.mediaWidth);
        contentValues.put("duration", mediaItem.duration);
        // Replaces any favourite with the same _id; unlike insertTrash, a SQLiteFullException
        // reaches the caller.
        database.insertWithOnConflict("favoriteTb", null, contentValues, 5);
    }

    public boolean isFavorite(String id) {
        Cursor cursor = null;
        try {
            // Only the row count matters: one or more rows with this _id means true.
            cursor = database.query("favoriteTb", FAVORITE_PROJECTION, " _id =? ", new String[]{id}, null, null, null);
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                closeCursor(cursor);
                return true;
            }
        } catch (Exception exception) {
        } catch (Throwable th) {
            // Ordinary exceptions fall through to the false return below, but Errors and other
            // non-Exception throwables are rethrown.
            throw th;
        }
        closeCursor(cursor);
        return false;
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // IF NOT EXISTS lets these statements run again without error, which the upgrade path
        // below relies on.
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS favoriteTb ( _id PRIMARY KEY, _data TEXT, date_modified INTEGER, _size INTEGER, bucket_id INTEGER, _mediaType TEXT, width INTEGER, height INTEGER, duration INTEGER  ) ");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS trashTb ( _id PRIMARY KEY, _data TEXT, date_modified INTEGER, _size INTEGER, bucket_id INTEGER, _mediaType TEXT, width INTEGER, height INTEGER, duration INTEGER, _orgPath TEXT  ) ");
        sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS hideTb ( _id PRIMARY KEY, _orgPath TEXT  ) ");
    }

    @Override // android.database.sqlite.SQLiteOpenHelper
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i2) {
        // Only the old version is checked: upgrading from 1 or 2 adds trashTb and hideTb, from 3
        // only hideTb, and from any other version nothing changes.
        if (i == 1 || i == 2) {
            sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS trashTb ( _id PRIMARY KEY, _data TEXT, date_modified INTEGER, _size INTEGER, bucket_id INTEGER, _mediaType TEXT, width INTEGER, height INTEGER, duration INTEGER, _orgPath TEXT  ) ");
            sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS hideTb ( _id PRIMARY KEY, _orgPath TEXT  ) ");
        }
        if (i == 3) {
            sqLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS hideTb ( _id PRIMARY KEY, _orgPath TEXT  ) ");
        }
    }

    /**
     * i is the schema version; opening a database stored with a lower version makes
     * SQLiteOpenHelper call onUpgrade.
     */
    public MediaDatabase(Context context, String str, SQLiteDatabase.CursorFactory cursorFactory, int i) {
        super(context, str, cursorFactory, i);
    }
}
