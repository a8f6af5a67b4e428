package com.ralvovo.imagephotogallery;

import androidx.room.RoomDatabase;

/**
 * The DAO of the memories database's memories table; the database sets both fields when it builds
 * it.
 */
public final class MemoriesDao {
    public RoomDatabase database;
    public RoomInsertAdapter insertAdapter;
}
