package com.ralvovo.imagephotogallery;

import androidx.room.RoomDatabase;

/**
 * The DAO of the memories database's images table.
 */
public final class ImageDao {
    public final RoomDatabase database;
    public final RoomInsertAdapter insertAdapter;

    public ImageDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new RoomInsertAdapter(0);
    }
}
