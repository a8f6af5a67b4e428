/*
 * Declares a Room database over three entity tables at schema version 2, whose abstract getters
 * are filled in by the _Impl subclass to hand out one DAO each.
 */
package com.ralvovo.imagephotogallery.MemoriesClass;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ralvovo.imagephotogallery.ConfigRecord;
import com.ralvovo.imagephotogallery.MemoriesDao;
import com.ralvovo.imagephotogallery.AppState;
import com.ralvovo.imagephotogallery.ImagesLocationEntity;
import com.ralvovo.imagephotogallery.ImageEntity;
import com.ralvovo.imagephotogallery.ImageDao;
import com.ralvovo.imagephotogallery.MigrationStep;

@Database(entities = {ImageEntity.class, ImagesLocationEntity.class, ConfigRecord.class}, version = 2)
public abstract class AppDatabaseMemories extends RoomDatabase {
    public abstract ImageDao getImageDao();
    public abstract AppState getImagesLocationDao();
    public abstract MemoriesDao getMemoriesDao();

    // Volatile, so a value stored by one thread is seen by threads that read it without taking a
    // lock.
    public static volatile AppDatabaseMemories INSTANCE;

    public static final MigrationStep MIGRATION_1_2 = new MigrationStep(1, 2);

}
